// Stand-in for Play services' open-source licences screen.
package com.google.android.gms.oss.licenses;

import android.app.Activity;

/**
 * Empty here, unlike Play services, whose activity lists the app's open-source licences.
 */
public class OssLicensesMenuActivity extends Activity {
}
