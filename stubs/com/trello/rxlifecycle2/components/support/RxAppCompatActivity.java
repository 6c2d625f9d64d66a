// Stand-in for com.trello.rxlifecycle2.components.support.RxAppCompatActivity (RxLifecycle's AppCompat
// base is not served here): a plain Activity; the app uses none of its lifecycle-binding members.
package com.trello.rxlifecycle2.components.support;

import android.app.Activity;

public class RxAppCompatActivity extends Activity {
}
