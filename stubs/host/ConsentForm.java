// Stand-in for the ad consent SDK's form: shown over an Activity; it grants nothing, only a caller sets `status`.
package host;

import android.app.Activity;
import android.content.Intent;

public class ConsentForm extends Activity {
    public static int status;

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, ConsentForm.class));
    }
}
