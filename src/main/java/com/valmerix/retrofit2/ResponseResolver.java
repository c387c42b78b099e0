/*
 * Adapts Retrofit's callback to two abstract hooks. Both onResponse and onFailure first close any
 * loading dialog. A 2xx reply's body then goes to success. Any other reply or failure becomes an
 * APIError routed through fail, which may toast the message before calling failure. The tag and
 * params strings only label warning logs.
 */
package com.valmerix.retrofit2;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParser;
import com.valmerix.neet.R;
import com.valmerix.util.AppUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a call's outcome into success(body) for a 2xx reply or failure(error) otherwise. The long
 * constructor can show a progress dialog while the call runs and show the error itself.
 */
public abstract class ResponseResolver<T> implements Callback<T> {
    private final Context context;
    private final boolean showError;
    private final String tag;
    private final String params;
    private ProgressDialog dialog;

    public ResponseResolver(Context context, String tag, String params) {
        this(context, false, false, tag, params);
    }

    public ResponseResolver(Context context, boolean showLoading, boolean showError, String tag, String params) {
        this.context = context;
        this.showError = showError;
        this.tag = tag;
        this.params = params;
        if (showLoading) {
            // The dialog cannot be cancelled, so it stays until onResponse or onFailure dismisses
            // it.
            dialog = ProgressDialog.show(context, null, AppUtils.getLoadingMessage(context), true, false);
        }
    }

    public abstract void success(T t);

    public abstract void failure(APIError error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        dismiss();
        if (response.isSuccessful()) {
            success(response.body());
            return;
        }
        String message = context.getString(R.string.something_went_wrong);
        try {
            // Takes the "Message" field of a JSON error body: {"Status":0,"Message":"Courses
            // unavailable"} gives "Courses unavailable". A missing body, a missing field or
            // invalid JSON is caught and keeps the generic text.
            message = new JsonParser().parse(response.errorBody().string()).getAsJsonObject().get("Message").getAsString();
        } catch (IOException | RuntimeException e) {
            Log.w(tag, "Unreadable error for " + params, e);
        }
        fail(new APIError(message, false));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismiss();
        Log.w(tag, "Call failed for " + params, t);
        // An IOException means no reply was received, so it is flagged as no internet; any other
        // throwable gets the generic message.
        boolean noInternet = t instanceof IOException;
        fail(new APIError(context.getString(noInternet ? R.string.no_internet : R.string.something_went_wrong), noInternet));
    }

    private void fail(APIError error) {
        if (showError) {
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
        }
        failure(error);
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
