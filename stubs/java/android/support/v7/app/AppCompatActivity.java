// Stand-in for appcompat-v7's android.support.v7.app.AppCompatActivity (the androidx stand-in under the old name).
package android.support.v7.app;

/** The support library's name for the app's activity base. */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
