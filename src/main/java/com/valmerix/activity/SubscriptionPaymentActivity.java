package com.valmerix.activity;

/**
 * The subscription screen, opened with catId, catName, courseId, source and ad_text extras. Only opened by this code; payment is not part of it.
 */
public class SubscriptionPaymentActivity extends BaseActivity {
}
