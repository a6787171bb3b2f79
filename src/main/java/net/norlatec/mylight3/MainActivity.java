/*
 * Empty Activity subclass with no behaviour; tests expect BannerActivity to start it.
 */
package net.norlatec.mylight3;

import android.app.Activity;

public class MainActivity extends Activity {
}
