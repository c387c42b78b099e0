/*
 * Declares the app server's endpoints for Retrofit. Each method sends a form-encoded POST to a
 * path relative to RestClient's base URL, with one map's entries as the form fields. It returns a
 * Call whose reply Gson turns into the declared type. ResponseResolver, as the Callback, hands
 * that body to success or reports a failure.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.LevelDetails;
import com.valmerix.datamodels.Person;
import com.valmerix.datamodels.Recommendation;
import com.valmerix.datamodels.StatusMessage;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app server's calls. Each takes the form fields that CommonParams builds.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST("Course_Enrolled")
    Call<CourseDictionary> getEnrolledCourses(@FieldMap Map<String, String> params);

    /**
     * The reply is only a status and message, so a screen must reload its enrolled list itself to
     * see the change.
     */
    @FormUrlEncoded
    @POST("RemovePurchaseCourse")
    Call<StatusMessage> removeEnrolledCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserLevelDetails")
    Call<LevelDetails> getUserLevelDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("CategoriesCoursesList")
    Call<ArrayList<Course>> getCategoriesCoursesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("Recommendations_logout")
    Call<Recommendation> getLogoutRecommendations(@FieldMap Map<String, String> params);

    /**
     * Followers and followings share the reply type; only the path tells the two calls apart.
     */
    @FormUrlEncoded
    @POST("GetFollowers")
    Call<ArrayList<Person>> getFollowers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("GetFollowings")
    Call<ArrayList<Person>> getFollowing(@FieldMap Map<String, String> params);
}
