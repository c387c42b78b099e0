/*
 * Shows one row per test comparing the user's score with another user's score, and hides any row
 * whose other or total score is empty. getView reuses a recycled row when one is given, so each
 * branch must reset the state that other branches set. An unattempted test becomes a tappable
 * attempt button. An attempted test colours the higher score green and points the toggle icon at
 * it. Tapping a visible row's test name opens its quiz through CourseNavigator. The list reports
 * count rows, which starts at the list size and can be replaced by setCount.
 */
package com.valmerix.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.neet.R;
import com.valmerix.util.CourseNavigator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CommonTestAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CommonTest> tests;
    /**
     * Keeps at most two decimals and drops trailing zeros, so "12.50" shows as "12.5" and "50.0"
     * shows as "50".
     */
    private DecimalFormat formatter = new DecimalFormat("#.##");
    /**
     * Row count reported to the list view; it is set apart from tests, so it can differ from
     * tests.size() once setCount is called.
     */
    private int count;

    public CommonTestAdapter(Context context, ArrayList<CommonTest> tests) {
        this.context = context;
        this.tests = tests;
        // A null list gives zero rows, so getItem is never reached for it.
        count = (tests == null)?0:tests.size();
    }

    @Override
    public CommonTest getItem(int position){
        return tests.get(position);
    }

    /**
     * Overrides the row count reported by getCount; the change shows up only once the list view
     * queries the adapter again.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            // Inflates a row only when the list view has none to recycle; a recycled row keeps its
            // earlier texts, colours and listeners.
            view = LayoutInflater.from(context).inflate(R.layout.item_view_common_test, parent, false);
        }

        TextView testName = view.findViewById(R.id.tvTestName), userScore = view.findViewById(R.id.tvUserScore), otherUserScore = view.findViewById(R.id.tvOtherUserScore);
        ImageView toggle = view.findViewById(R.id.ivToggle);

        CommonTest test = getItem(position);

        testName.setText(test.getTestName());

        // Hides the row's view instead of removing the item, so the row keeps its position and
        // count does not change.
        if(TextUtils.isEmpty(test.getOtherScore()) || TextUtils.isEmpty(test.getTotalScore())){
            view.setVisibility(View.GONE);
        }
        else{
            view.setVisibility(View.VISIBLE);
            // Scores are strings parsed as doubles, so any non-empty string that is not numeric
            // throws NumberFormatException here.
            String total = formatter.format(Double.parseDouble(test.getTotalScore()));
            // Shows score over total on two lines, e.g. other "35.5" and total "50.0" give "35.5/"
            // then "50".
            otherUserScore.setText(String.format("%s/\n%s", formatter.format(Double.parseDouble(test.getOtherScore())), total));
            // A recycled row may carry the hidden toggle of a tie.
            toggle.setVisibility(View.VISIBLE);

            // Any attempted value other than "1", or a missing own score, counts as not attempted.
            if (TextUtils.isEmpty(test.getAttempted()) || TextUtils.isEmpty(test.getMyScore()) || !test.getAttempted().equals("1")) {
                userScore.setText(R.string.attempt);
                userScore.setTypeface(null, Typeface.NORMAL);
                userScore.setBackgroundResource(R.drawable.border_quora_gray);
                userScore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                TypedValue typedValue = new TypedValue();
                // Resolves the theme's ripple so the attempt button gets touch feedback.
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                int backgroundResource = typedValue.resourceId;
                // View.setForeground exists only from API 23, so older devices get the border
                // without the ripple.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    userScore.setForeground(ContextCompat.getDrawable(context, backgroundResource));
                }

                userScore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseAnalytics.getInstance(context).logEvent("Comparison_Test_Attempt_Click", null);
                        CourseNavigator.openQuiz(context, test.getQuizId(), "", test.getCourseId());
                    }
                });

                // With no own score to compare, the other user's score is shown as the winner.
                otherUserScore.setTextColor(ContextCompat.getColor(context, R.color.green));
                otherUserScore.setTypeface(null, Typeface.BOLD);

                toggle.setBackground(context.getResources().getDrawable(R.drawable.ic_toggle_right));
            } else {
                // A recycled row may carry the attempt button's listener.
                userScore.setOnClickListener(null);
                userScore.setText(String.format("%s/\n%s", formatter.format(Double.parseDouble(test.getMyScore())), total));

                // The three comparisons cover every pair of finite scores, e.g. own "40" against
                // other "35.5" takes this branch and points the toggle left.
                if (Double.parseDouble(test.getMyScore()) > Double.parseDouble(test.getOtherScore())) {
                    userScore.setTextColor(ContextCompat.getColor(context, R.color.green));
                    userScore.setTypeface(null, Typeface.BOLD);

                    otherUserScore.setTextColor(ContextCompat.getColor(context, R.color.almost_black));
                    otherUserScore.setTypeface(null, Typeface.NORMAL);

                    toggle.setBackground(context.getResources().getDrawable(R.drawable.ic_toggle_left));

                } else if (Double.parseDouble(test.getMyScore()) < Double.parseDouble(test.getOtherScore())) {
                    otherUserScore.setTextColor(ContextCompat.getColor(context, R.color.green));
                    otherUserScore.setTypeface(null, Typeface.BOLD);

                    userScore.setTextColor(ContextCompat.getColor(context, R.color.almost_black));
                    userScore.setTypeface(null, Typeface.NORMAL);

                    toggle.setBackground(context.getResources().getDrawable(R.drawable.ic_toggle_right));

                } else if (Double.parseDouble(test.getMyScore()) == Double.parseDouble(test.getOtherScore())) {
                    userScore.setTextColor(ContextCompat.getColor(context, R.color.almost_black));
                    userScore.setTypeface(null, Typeface.NORMAL);

                    userScore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                    otherUserScore.setTextColor(ContextCompat.getColor(context, R.color.almost_black));
                    otherUserScore.setTypeface(null, Typeface.NORMAL);

                    // On a tie neither side is highlighted; INVISIBLE keeps the toggle's space, so
                    // the row layout does not shift.
                    toggle.setVisibility(View.INVISIBLE);

                }
            }

            // Set again on each bind so the listener captures this position's test, not the test
            // of the row's previous item.
            testName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseAnalytics.getInstance(context).logEvent("OtherProfile_CompareTab_Tests_click", null);
                    CourseNavigator.openQuiz(context, test.getQuizId(), "", test.getCourseId());
                }
            });
        }

        return view;
    }
}
