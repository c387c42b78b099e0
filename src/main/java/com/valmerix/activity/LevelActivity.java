/*
 * Shows a user's level breakdown: points earned for each kind of activity, grouped into study,
 * popularity and helpfulness totals. The user id comes from the intent extras, and comparing it
 * with the signed-in user's id picks "you/your" or "they/their" wording for every line.
 * loadLevelDetails fetches the details and its success handler fills each row, hides rows whose
 * count is zero and stores three counts in the "user_level" preferences. formatCount shortens
 * large numbers, and onClick routes the back, try-again and info views, the last opening a dialog
 * explaining how to raise the level.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.databinding.ActivityLevelBinding;
import com.valmerix.datamodels.LevelDetails;
import com.valmerix.neet.R;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.UserSession;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * One onClick handles three views, told apart by id.
 */
public class LevelActivity extends BaseActivity implements View.OnClickListener {

	private String pronoun;
	private String possessive;
	private String userId;
	private String catId;
	/**
	 * Stays empty when no signed-in user data exists or its id is not positive; if the intent also
	 * carries no userId, both strings are empty and the screen uses "you" wording.
	 */
	private String currentUserId = "";
	private String catName;
	private ActivityLevelBinding binding;
	private SharedPreferences prefs;
	private UserSession userManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.setupActivity(this);
		binding = ActivityLevelBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		userManager = new UserSession(this);
		// Private store that each successful load writes the content, test and correct-answer
		// counts into.
		prefs = getSharedPreferences("user_level", Context.MODE_PRIVATE);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Guards against an intent with no extras bundle, leaving userId empty.
		userId = getIntent().getExtras() != null ? getIntent().getExtras().getString("userId", "") : "";
		if (userManager.getUserData() != null && userManager.getUserData().getUserId() > 0) {
			currentUserId = String.valueOf(userManager.getUserData().getUserId());
		}
		if (userId.equalsIgnoreCase(currentUserId)) {
			possessive = "your";
			pronoun = "you";
		} else {
			possessive = "their";
			pronoun = "they";
		}
		binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
		binding.toolbar.ivInfo.setVisibility(View.VISIBLE);
		// Read from the default preferences with "0" as fallback; used only in the bundle passed
		// to the subscription screen.
		catId = sp.getString("catId", "0");
		catName = sp.getString("catName", "0");
		binding.swipeRefreshLayout.setOnRefreshListener(() -> loadLevelDetails());
		loadLevelDetails();
		TextView tvTryAgain =  findViewById(R.id.tvTryAgain);
		binding.toolbar.ivInfo.setOnClickListener(this);
		tvTryAgain.setOnClickListener(this);
		binding.toolbar.ivBackButton.setOnClickListener(this);
	}

	/**
	 * Shows the loading placeholder, then requests the level details for userId; both callbacks
	 * hide the wheel and end the swipe refresh.
	 */
	private void loadLevelDetails() {
		binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
		binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
		binding.placeholder.progressWheel.spin();
		binding.placeholder.tvPlaceholder.setText(AppUtils.getLoadingMessage(this));
		binding.placeholder.llNoInternet.setVisibility(View.GONE);

		CommonParams commonParams = new CommonParams.Builder().add("apiKey", "YOUR_API_KEY")
				.add("token", userManager.getToken()).add("UserId", userId).build();
		RestClient.getNewApiInterface().getUserLevelDetails(commonParams.getMap()).enqueue(
				new ResponseResolver<LevelDetails>(LevelActivity.this,"UserLevelDetails",commonParams.toString()) {
					@Override
					@SuppressLint("ApplySharedPref")
					public void success(LevelDetails levelDetails) {
						binding.placeholder.rlPlaceholder.setVisibility(View.GONE);
						binding.placeholder.progressWheel.setVisibility(View.GONE);
						binding.placeholder.progressWheel.stopSpinning();
						binding.swipeRefreshLayout.setRefreshing(false);

						Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
						Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

						// Three separate synchronous commits; the SuppressLint annotation above
						// silences the lint advice to use apply.
						prefs.edit().putInt("content", levelDetails.getConRead()).commit();
						prefs.edit().putInt("test", levelDetails.getTestAttempted()).commit();
						prefs.edit().putInt("correct_answers", levelDetails.getTotalCorrectQuestions()).commit();

						// The level text is split at its newline: the label is gray and regular,
						// the number bold at 1.25 times size. For example, level 1234 gives
						// "Level\n1.2K", with spans 0 to 5 and 5 to 10.
						String level = "Level\n";
						level = level + formatCount(levelDetails.getLevel());
						SpannableString spannableLevel = new SpannableString(level);

						spannableLevel.setSpan(new ForegroundColorSpan(ContextCompat.getColor(LevelActivity.this, R.color.gray_dark)), 0, level.indexOf("\n"), 0);
						spannableLevel.setSpan(new CustomTypefaceSpan("", typefaceRegular), 0, level.indexOf("\n"), 0);
						spannableLevel.setSpan(new CustomTypefaceSpan("", typefaceBold), level.indexOf("\n"), level.length(), 0);
						spannableLevel.setSpan(new RelativeSizeSpan(1.25f), level.indexOf("\n"), level.length(), 0);
						binding.tvLevel.setText(spannableLevel);

						String number = formatCount(levelDetails.getConReadPoints());
						binding.tvContentReadPoints.setText("+" + number);
						number = formatCount(levelDetails.getConRead());
						binding.tvContentRead.setText("for " + number + " Docs and Videos that " + pronoun + " viewed");

						// These counts and points are printed in full, without formatCount.
						binding.tvTestPoints.setText("+" + levelDetails.getTestAttemptedPoints());
						binding.tvTest.setText("for " + levelDetails.getTestAttempted() + " Tests that " + pronoun + " have taken");

						binding.tvCorrectAnswersPoints.setText("+" + levelDetails.getTotalCorrectQuestionsPoints());
						binding.tvCorrectAnswers.setText("for " + levelDetails.getTotalCorrectQuestions() + " correct\nanswers");

						binding.tvFullMarksPoints.setText("+" + levelDetails.getTotalPerfectScorePoints());
						binding.tvFullMarks.setText("for full marks in\n" + levelDetails.getTotalPerfectScore() + " tests");

						// A zero streak shows "+0" and generic wording, exactly 1 uses singular
						// "day", and any other count uses plural "days".
						int usersStreaksCount = levelDetails.getUsersStreaksCount();
						if (usersStreaksCount == 0) {
							binding.tvStreakPoints.setText(" +0");
							binding.tvStreak.setText("for every day " + pronoun + " have\ncompleted " + possessive + " streaks");
						} else if (usersStreaksCount != 1) {
							binding.tvStreakPoints.setText("+" + levelDetails.getUsersStreakPoints());
							binding.tvStreak.setText(" for " + levelDetails.getUsersStreaksCount() + " days " + pronoun + " have\ncompleted " + possessive + " streaks");
						} else {
							binding.tvStreakPoints.setText("+" + levelDetails.getUsersStreakPoints());
							binding.tvStreak.setText(" for " + levelDetails.getUsersStreaksCount() + " day " + pronoun + " have\ncompleted " + possessive + " streaks");
						}

						// Study level adds five point fields: content read, perfect scores,
						// correct answers, tests taken and streaks.
						int totalReading = levelDetails.getConReadPoints() + levelDetails.getTotalPerfectScorePoints()
								+ levelDetails.getTotalCorrectQuestionsPoints() + levelDetails.getTestAttemptedPoints()
								+ levelDetails.getUsersStreakPoints();
						number = formatCount(totalReading);
						binding.tvStudyLevel.setText("Study Level - " + number);

						// The followers row, like the rows below, is hidden when its count is
						// zero.
						if (levelDetails.getFollowers() == 0) {
							binding.llFollowers.setVisibility(View.GONE);
						} else {
							binding.llFollowers.setVisibility(View.VISIBLE);
							number = formatCount(levelDetails.getFollowersPoints());
							binding.tvFollowersPoints.setText("+" + number);
							number = formatCount(levelDetails.getFollowers());
							binding.tvFollowers.setText("for " + possessive + " " + number + " followers");
						}

						// Views on content section
						if (levelDetails.getViewsOnMyContent() == 0) {
							binding.llViews.setVisibility(View.GONE);
						} else {
							binding.llViews.setVisibility(View.VISIBLE);
							number = formatCount(levelDetails.getViewsOnMyContentPoints());
							binding.tvViewsPoints.setText("+" + number);
							number = formatCount(levelDetails.getViewsOnMyContent());
							binding.tvViews.setText("for " + number + " views on " + possessive + " content");
						}

						// Ratings on content section
						if (levelDetails.getRatingsOnMyContent() == 0) {
							binding.llRatings.setVisibility(View.GONE);
						} else {
							// Both values are cast to int before formatting, dropping any
							// fractional part.
							number = formatCount((int) levelDetails.getRatingsOnMyContent());
							binding.tvRatings.setText("for " + number + " rating on " + possessive + " uploads");
							number = formatCount((int) levelDetails.getRatingsOnMyContentPoints());
							binding.tvRatingsPoints.setText("+" + number);
							binding.llRatings.setVisibility(View.VISIBLE);
						}

						// Profile completeness section
						if (levelDetails.isProfileCompleted()) {
							binding.llProfile.setVisibility(View.VISIBLE);
							// Only reached when the profile is complete, so it shows +5.
							binding.tvProfilePoints.setText("+" + (levelDetails.isProfileCompleted() ? "5" : "0"));
							binding.tvProfile.setText("for completing " + possessive + " profile");
						} else {
							binding.llProfile.setVisibility(View.GONE);
						}

						// Popularity adds follower, view and rating points plus 5 for a completed
						// profile, cast to int; a total of 0 hides the whole section.
						int popularity = (int) (levelDetails.getFollowersPoints() + levelDetails.getViewsOnMyContentPoints()
								+ levelDetails.getRatingsOnMyContentPoints() + (levelDetails.isProfileCompleted() ? 5 : 0));
						number = formatCount(popularity);

						if (popularity != 0) {
							binding.llPopularity.setVisibility(View.VISIBLE);
							binding.tvPopularityLevel.setText("Popularity Level - " + number);
						} else {
							binding.llPopularity.setVisibility(View.GONE);
						}

						// Upload section
						if (levelDetails.getTotalUploads() == 0) {
							binding.llUploads.setVisibility(View.GONE);
						} else {
							number = formatCount(levelDetails.getTotalUploadsPoints());
							binding.tvUploadsPoints.setText("+" + number);

							number = formatCount(levelDetails.getTotalUploads());
							binding.tvUploads.setText("for " + number + " content " + pronoun + " uploaded");
							binding.llUploads.setVisibility(View.VISIBLE);
						}

						// Rating Section
						if (levelDetails.getContentRated() == 0) {
							binding.llContentRated.setVisibility(View.GONE);
						} else {
							binding.tvContentRatedPoints.setText("+" + levelDetails.getContentRatedPoints());

							binding.llContentRated.setVisibility(View.VISIBLE);
							binding.tvContentRated.setText("for " + levelDetails.getContentRated() + " documents " + pronoun + " rated");
						}

						// Forum answer upvote Section
						if (levelDetails.getForumAnswersUpvotes() == 0) {
							binding.llAnswerUpvotes.setVisibility(View.GONE);
						} else {
							binding.tvAnswerUpvotesPoints.setText("+" + levelDetails.getForumAnswersUpvotesPoints());

							binding.llAnswerUpvotes.setVisibility(View.VISIBLE);
							binding.tvAnswerUpvotes.setText("for " + levelDetails.getForumAnswersUpvotes() + " upvotes on " + possessive + " answers");
						}

						// Forum answer Section
						if (levelDetails.getForumAnswers() == 0) {
							binding.llForumAnswers.setVisibility(View.GONE);
						} else {
							binding.tvForumAnswersPoints.setText("+" + levelDetails.getForumAnswersPoints());

							binding.llForumAnswers.setVisibility(View.VISIBLE);
							binding.tvForumAnswers.setText("for " + possessive + " " + levelDetails.getForumAnswers() + " answers on forum");
						}

						// Helpfulness adds upload, rating, answer-upvote and forum-answer points;
						// a total of 0 hides the section.
						int helpfulness = levelDetails.getTotalUploadsPoints() + levelDetails.getContentRatedPoints()
								+ levelDetails.getForumAnswersUpvotesPoints() + levelDetails.getForumAnswersPoints();
						if (helpfulness == 0)
							binding.llHelpfulness.setVisibility(View.GONE);
						else {
							binding.llHelpfulness.setVisibility(View.VISIBLE);
							number = formatCount(helpfulness);
							binding.tvHelpfulnessLevel.setText("Helpfulness Level - " + number);
						}

						binding.tvJoiningBonus.setText(AppUtils.fromHtml(getString(R.string.joining_bonus)));
						// With no user data or a subscribed user, the +50 line is static HTML with
						// no click action; otherwise the wording depends on whether this is the
						// user's own profile, and tapping opens SubscriptionPaymentActivity.
						if (userManager.getUserData() == null || userManager.getUserData().isSubscribed()) {
							binding.tvInfinity.setText(AppUtils.fromHtml("<b><font color=\"#7d7d7d\"><big>+50</big></font></b> for Acme Infinity"));
						} else {
							if (userId.equalsIgnoreCase(currentUserId))
								binding.tvInfinity.setText("Get +50 for joining Acme Infinity");
							else
								binding.tvInfinity.setText("+50 for joining Acme Infinity");
							binding.tvInfinity.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									AppUtils.trackSource(LevelActivity.this, "Level Screen Link");
									Bundle bundle = new Bundle();
									bundle.putString("catId", catId);
									bundle.putString("catName", catName);
									// The bundle carries the stored category, course id "0" and
									// the source label for the payment screen.
									bundle.putString("courseId", "0");
									bundle.putString("source", "Level Screen Link");
									bundle.putString("ad_text", "Get +50 for joining Acme Infinity");
									Intent intent = new Intent(LevelActivity.this, SubscriptionPaymentActivity.class);
									intent.putExtras(bundle);
									// The reorder-to-front flag is set only when this permission
									// is granted; it brings an existing payment screen forward
									// instead of starting another.
									if (ContextCompat.checkSelfPermission(LevelActivity.this, "android.permission.REORDER_TASKS") == PackageManager.PERMISSION_GRANTED) {
										intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									}
									startActivity(intent);
								}
							});
						}
					}

					@Override
					public void failure(APIError error) {
						binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
						binding.placeholder.progressWheel.setVisibility(View.GONE);
						binding.placeholder.progressWheel.stopSpinning();
						binding.swipeRefreshLayout.setRefreshing(false);

						if (error.isNoInternet()) {
							binding.placeholder.llNoInternet.setVisibility(View.VISIBLE);
						} else {
							binding.placeholder.tvPlaceholder.setText(error.getMessage());
							binding.placeholder.llNoInternet.setVisibility(View.GONE);
						}
					}
				});
	}

	// Shortens large counts to a "K" or "M" suffix
	private String formatCount(int count) {
		// Counts above 999 get one decimal and a K suffix, and counts above 999999 get two
		// decimals and an M suffix, with trailing zeros dropped. For example, 1234 becomes "1.2K",
		// 1500000 becomes "1.5M" and 999 stays "999". Locale.US keeps the decimal point a dot so
		// that BigDecimal can read it; a float would turn "1.3" into "1.29".
		String number;

		if (count > 999 && count < 999999) {
			number = String.format(Locale.US, "%.1f", count / 1000.0);
			BigDecimal value = new BigDecimal(number);
			DecimalFormat df = new DecimalFormat("0.##");
			// DOWN applies after %.1f has already rounded, so 1999 becomes 1.999, then "2.0", then
			// "2K" once DecimalFormat drops the zero decimal.
			df.setRoundingMode(RoundingMode.DOWN);
			number = df.format(value) + "K";
		} else if (count > 999999) {
			// For example 1234567 gives 1.234567, then "1.23", then "1.23M"; negative counts fall
			// to the plain branch.
			number = String.format(Locale.US, "%.2f", count / 1000000.0);
			BigDecimal value = new BigDecimal(number);
			DecimalFormat df = new DecimalFormat("0.##");
			df.setRoundingMode(RoundingMode.DOWN);
			number = df.format(value) + "M";
		} else {
			number = count + "";
		}

		return number;
	}

	@Override
	public void onClick(View v) {
		// Clicks from any other view id are ignored.
		switch (v.getId()) {
			case R.id.ivBackButton:
				finish();
				break;

			case R.id.tvTryAgain:
				loadLevelDetails();
				break;

			case R.id.ivInfo:
				showHowToIncreasePopup();
				break;
		}
	}

	private void showHowToIncreasePopup() {
		Spanned spanned = AppUtils.fromHtml(getString(R.string.level_how_to));
		// The HTML resource becomes a Spanned, and toString on the full-length substring yields a
		// plain String, so the dialog message carries no styling.
		String message = AppUtils.substring(spanned, 0, spanned.length()).toString();
		AlertDialog alertDialog = new AlertDialog.Builder(
				this).setTitle("How to increase your level?")
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(R.string.okay_got_it, (dialog, which) -> dialog.dismiss()).create();

		try {
			// Shown only while the activity is alive; the button colour and line spacing are set
			// after show, because the dialog's views exist only once it is shown.
			if (!isFinishing() && !isDestroyed()) {
				alertDialog.show();
				Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
				if (button != null) {
					button.setTextColor(ContextCompat.getColor(this, R.color.darkest_blue_new));
				}
				TextView textView = alertDialog.findViewById(android.R.id.message);
				if (textView != null) {
					// Extra line spacing of 8dp is converted to pixels for the current display;
					// the multiplier 1 keeps normal spacing otherwise.
					textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), 1);
				}
			}
		} catch (Exception e) {
		}
	}

}
