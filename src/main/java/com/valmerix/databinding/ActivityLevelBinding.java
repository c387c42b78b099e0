/*
 * Looks up every view of the activity_level layout once and keeps them in public final fields, so
 * the level screen can set texts and show or hide rows without repeated findViewById calls. The
 * nested toolbar and placeholder views are wrapped in their own ToolbarBinding and
 * PlaceholderBinding. An instance comes from inflate, which builds the layout and may attach it to
 * a parent, or from bind, for a view already built. getRoot gives the view to show.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.neet.R;

/** Hand-written binding for R.layout.activity_level (no view binding generator runs in this build). */
public final class ActivityLevelBinding {
    /**
     * The top view of the layout, returned by getRoot for use as the screen's content or a child
     * of a parent.
     */
    private final View rootView;
    /**
     * These wrap the views with ids toolbar and placeholder, so their own lookups search inside
     * those views only.
     */
    public final ToolbarBinding toolbar;
    public final PlaceholderBinding placeholder;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvLevel;
    public final TextView tvStudyLevel;
    /**
     * Texts come in pairs of a points view and a count view. Their names match the pairs in
     * LevelDetails, such as conReadPoints with conRead.
     */
    public final TextView tvContentReadPoints;
    public final TextView tvContentRead;
    public final TextView tvTestPoints;
    public final TextView tvTest;
    public final TextView tvCorrectAnswersPoints;
    public final TextView tvCorrectAnswers;
    public final TextView tvFullMarksPoints;
    public final TextView tvFullMarks;
    public final TextView tvStreakPoints;
    public final TextView tvStreak;
    /**
     * The ll fields are the LinearLayout groups of the popularity and helpfulness sections; hiding
     * one hides every view the layout nests in it.
     */
    public final LinearLayout llPopularity;
    public final TextView tvPopularityLevel;
    public final LinearLayout llFollowers;
    public final TextView tvFollowersPoints;
    public final TextView tvFollowers;
    public final LinearLayout llViews;
    public final TextView tvViewsPoints;
    public final TextView tvViews;
    public final LinearLayout llRatings;
    public final TextView tvRatingsPoints;
    public final TextView tvRatings;
    public final LinearLayout llProfile;
    public final TextView tvProfilePoints;
    public final TextView tvProfile;
    public final LinearLayout llHelpfulness;
    public final TextView tvHelpfulnessLevel;
    public final LinearLayout llUploads;
    public final TextView tvUploadsPoints;
    public final TextView tvUploads;
    public final LinearLayout llContentRated;
    public final TextView tvContentRatedPoints;
    public final TextView tvContentRated;
    public final LinearLayout llAnswerUpvotes;
    public final TextView tvAnswerUpvotesPoints;
    public final TextView tvAnswerUpvotes;
    public final LinearLayout llForumAnswers;
    public final TextView tvForumAnswersPoints;
    public final TextView tvForumAnswers;
    public final TextView tvJoiningBonus;
    public final TextView tvInfinity;

    /**
     * findViewById returns null for an id the layout lacks, and because the fields are final that
     * null stays for the binding's life. The toolbar and placeholder views must exist, because
     * their bind calls look up views inside them.
     */
    private ActivityLevelBinding(View rootView) {
        this.rootView = rootView;
        toolbar = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        placeholder = PlaceholderBinding.bind(rootView.findViewById(R.id.placeholder));
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        tvLevel = rootView.findViewById(R.id.tvLevel);
        tvStudyLevel = rootView.findViewById(R.id.tvStudyLevel);
        tvContentReadPoints = rootView.findViewById(R.id.tvContentReadPoints);
        tvContentRead = rootView.findViewById(R.id.tvContentRead);
        tvTestPoints = rootView.findViewById(R.id.tvTestPoints);
        tvTest = rootView.findViewById(R.id.tvTest);
        tvCorrectAnswersPoints = rootView.findViewById(R.id.tvCorrectAnswersPoints);
        tvCorrectAnswers = rootView.findViewById(R.id.tvCorrectAnswers);
        tvFullMarksPoints = rootView.findViewById(R.id.tvFullMarksPoints);
        tvFullMarks = rootView.findViewById(R.id.tvFullMarks);
        tvStreakPoints = rootView.findViewById(R.id.tvStreakPoints);
        tvStreak = rootView.findViewById(R.id.tvStreak);
        llPopularity = rootView.findViewById(R.id.llPopularity);
        tvPopularityLevel = rootView.findViewById(R.id.tvPopularityLevel);
        llFollowers = rootView.findViewById(R.id.llFollowers);
        tvFollowersPoints = rootView.findViewById(R.id.tvFollowersPoints);
        tvFollowers = rootView.findViewById(R.id.tvFollowers);
        llViews = rootView.findViewById(R.id.llViews);
        tvViewsPoints = rootView.findViewById(R.id.tvViewsPoints);
        tvViews = rootView.findViewById(R.id.tvViews);
        llRatings = rootView.findViewById(R.id.llRatings);
        tvRatingsPoints = rootView.findViewById(R.id.tvRatingsPoints);
        tvRatings = rootView.findViewById(R.id.tvRatings);
        llProfile = rootView.findViewById(R.id.llProfile);
        tvProfilePoints = rootView.findViewById(R.id.tvProfilePoints);
        tvProfile = rootView.findViewById(R.id.tvProfile);
        llHelpfulness = rootView.findViewById(R.id.llHelpfulness);
        tvHelpfulnessLevel = rootView.findViewById(R.id.tvHelpfulnessLevel);
        llUploads = rootView.findViewById(R.id.llUploads);
        tvUploadsPoints = rootView.findViewById(R.id.tvUploadsPoints);
        tvUploads = rootView.findViewById(R.id.tvUploads);
        llContentRated = rootView.findViewById(R.id.llContentRated);
        tvContentRatedPoints = rootView.findViewById(R.id.tvContentRatedPoints);
        tvContentRated = rootView.findViewById(R.id.tvContentRated);
        llAnswerUpvotes = rootView.findViewById(R.id.llAnswerUpvotes);
        tvAnswerUpvotesPoints = rootView.findViewById(R.id.tvAnswerUpvotesPoints);
        tvAnswerUpvotes = rootView.findViewById(R.id.tvAnswerUpvotes);
        llForumAnswers = rootView.findViewById(R.id.llForumAnswers);
        tvForumAnswersPoints = rootView.findViewById(R.id.tvForumAnswersPoints);
        tvForumAnswers = rootView.findViewById(R.id.tvForumAnswers);
        tvJoiningBonus = rootView.findViewById(R.id.tvJoiningBonus);
        tvInfinity = rootView.findViewById(R.id.tvInfinity);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have nothing to resolve against and are
     * dropped.
     */
    public static ActivityLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static ActivityLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so the binding always wraps the
        // layout's root; inflating with attach true would return the parent instead. Passing
        // parent still lets the root's layout params be built.
        View root = inflater.inflate(R.layout.activity_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflation; use it on a view already inflated from activity_level.
     */
    public static ActivityLevelBinding bind(View rootView) {
        return new ActivityLevelBinding(rootView);
    }
}
