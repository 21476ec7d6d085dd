/*
 * Starts MainActivity under Robolectric and prints the action bar title, the text1 view and the
 * six button labels. It also prints the rate dialog's message and both of its button labels.
 * Nothing is asserted, so the test passes whatever is printed.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app under Robolectric and prints what its home screen shows: mvn test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(home.getSupportActionBar().getTitle());
        System.out.println(((TextView) home.findViewById(R.id.text1)).getText());
        for (Button button : new Button[]{home.myearning, home.offer1, home.offer2, home.offer3, home.offer4, home.help}) {
            System.out.println("[" + button.getText() + "]");
        }
        // The rate dialog is shown during setup, so the latest dialog is that one.
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println(shadowOf(rate).getMessage());
        System.out.println("[" + rate.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                + "] [" + rate.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
    }
}
