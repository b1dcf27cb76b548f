/*
 * Shows a scrollable privacy-policy screen whose Continue button becomes usable only after the
 * user has scrolled to the end, and records acceptance when it is tapped. onCreate makes the
 * listed text views opaque, starts a looping pulse on a scroll-hint arrow and pads the layout for
 * the system bars. After a 300 ms delay it reveals the button dimmed. Scroll changes, layout
 * passes and arrow taps all lead to checkBottom, which acts only once buttonVisible is set and, on
 * reaching the end, hides the arrow and enables the button once. Tapping Continue stores
 * policy_accepted and opens SplashActivity.
 */
package my_links.my_links_trial;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.ScrollView;

public class WelcomePrivacy extends Activity {
    private Button btnContinue;
    private ScrollView welcomeScroll;
    private View arrow;
    private View bottomBar;

    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    private boolean buttonVisible = false;   // vuelve a ocultarse al rotar/a dormir
    private boolean buttonEnabled = false;   // solo se pone a true la primera vez que llegue al fondo
    /**
     * While true, pulseOnce keeps rescheduling itself, and startArrowPulse refuses to start
     * another loop.
     */
    private boolean arrowPulsing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_politic);

        final View root = findViewById(R.id.rootWelcome);

        welcomeScroll = findViewById(R.id.welcomeScroll);
        btnContinue = findViewById(R.id.btnContinue);
        arrow = findViewById(R.id.scroll_hint_arrow);
        bottomBar = findViewById(R.id.bottomBar);

        // Asegurar alpha visibles SOLO en views conocidas
        int[] ids = {
                R.id.warning_text,
                R.id.txtTitle, R.id.txtSubtitle,
                R.id.txtFastAccessTitle, R.id.txtFastAccessBody,
                R.id.txtMultiScreensTitle, R.id.txtMultiScreensBody,
                R.id.txtShareTitle, R.id.txtShareBody,
                R.id.txtAppearanceTitle, R.id.txtAppearanceBody,
                R.id.txtVisionTitle, R.id.txtVisionBody,
                R.id.txtComfortTitle, R.id.txtComfortBody,
                R.id.txtTrialTitle, R.id.txtTrialBody
        };



        for (int id : ids) {
            View v = findViewById(id);
            // Ids that this layout does not contain give null and are skipped.
            if (v != null) v.setAlpha(1f); // asegurar texto visible

        }

        startArrowPulse(arrow);


        //  avoid scrollview arrow interfere with the scrollable view
        arrow.setClickable(true);
        arrow.setFocusable(true);

        arrow.setOnClickListener(v -> {

            // For example, an 800 px viewport scrolls 640 px per tap, keeping some overlap with
            // the previous view.
            int step = (int) (welcomeScroll.getHeight() * 0.8f);                       // smooth scroll
            welcomeScroll.smoothScrollBy(0, step);                                     // 80% of visible height

            welcomeScroll.postDelayed(this::checkBottom, 250);                                // re-check once flying
        });

        // Button initially hidden and disabled
        btnContinue.setVisibility(View.INVISIBLE);
        btnContinue.setEnabled(false);
        btnContinue.setAlpha(0f);

        final View bottom = findViewById(R.id.bottomBar);
        // Base paddings are read once, so repeated inset passes add to fixed values rather than
        // accumulating.
        final int r0 = root.getPaddingLeft();
        final int r1 = root.getPaddingTop();
        final int r2 = root.getPaddingRight();
        final int r3 = root.getPaddingBottom();
        final int b0 = bottom.getPaddingLeft();
        final int b1 = bottom.getPaddingTop();
        final int b2 = bottom.getPaddingRight();
        final int b3 = bottom.getPaddingBottom();

        // Add system bar insets to the original paddings
        root.setOnApplyWindowInsetsListener((v, insets) -> {
            int top, bottomInset;
            // API 30 and later use the typed status- and navigation-bar insets; earlier releases
            // use the system-window inset getters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets is = insets.getInsets(
                        WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                top = is.top;
                bottomInset = is.bottom;
            } else {
                top = insets.getSystemWindowInsetTop();
                bottomInset = insets.getSystemWindowInsetBottom();
            }
            // For example, with base paddings of 16, a 24 px status bar and a 48 px navigation
            // bar, the root's top becomes 40 and the bar's bottom becomes 64.
            root.setPadding(r0, r1 + top, r2, r3);
            bottom.setPadding(b0, b1, b2, b3 + bottomInset);
            Log.d("FOG", "root alpha=" + root.getAlpha()
                    + " content alpha=" + findViewById(android.R.id.content).getAlpha()
                    + " warn alpha=" + findViewById(R.id.warning_text).getAlpha());
            return v.onApplyWindowInsets(insets);
        });
        root.requestApplyInsets();
        // It tries to show earlier (useful on short screens)
        new Handler().postDelayed(() -> {
            btnContinue.setVisibility(View.VISIBLE);
            btnContinue.animate().alpha(0.3f).setDuration(300).start();
            // Until this point checkBottom returns at once, so scroll or layout events before the
            // reveal enable nothing.
            buttonVisible = true;
            // Content that fits with no scroll is already at its end.
            checkBottom();
        }, 300);

        // Scroll detection
        scrollListener = this::checkBottom;
        // Stored in a field so onDestroy can detach the same listener.
        welcomeScroll.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // if layout changes (no scroll)
        welcomeScroll.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Covers content whose height changes after layout, with no scroll event to trigger a
            // check.
            checkBottom();
        });


        // CLICK: pass to Splashscreen and close WelcomePrivacy
        btnContinue.setOnClickListener(v -> {
            SharedPreferences prefs = getSharedPreferences("my_links_prefs", MODE_PRIVATE);
            // Acceptance is saved in the "my_links_prefs" store; apply() writes in the background,
            // and finish() keeps Back from returning here.
            prefs.edit().putBoolean("policy_accepted", true).apply();
            Intent intent = new Intent(WelcomePrivacy.this, SplashActivity.class);
            startActivity(intent);
            finish(); // cerrar WelcomePrivacy
        });

        View content = findViewById(android.R.id.content);
        // The root and the window content are forced fully opaque and without a hardware layer.
        root.setAlpha(1f);
        content.setAlpha(1f);
        root.setLayerType(View.LAYER_TYPE_NONE, null);
        content.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * diff is the child's bottom minus (viewport height + scroll offset). For example, with
     * content of 3000 px, a 1200 px viewport and a scroll of 1800, diff is 0 and the end counts as
     * reached; content shorter than the viewport gives a negative diff at once.
     */
    private void checkBottom() {
        if (!buttonVisible) return;

        View child = welcomeScroll.getChildAt(0);          // end of the whole content
        if (child == null) return;

        int diff = child.getBottom() - (welcomeScroll.getHeight() + welcomeScroll.getScrollY());
        if (diff <= 0) {
            // Stop pulsing and hide the arrow once visible
            stopArrowPulse(arrow);
            arrow.animate().alpha(0f).setDuration(200).withEndAction(() -> arrow.setVisibility(View.GONE)).start();

            // Enable button only once
            if (!buttonEnabled) {
                // Latches so the fade to full opacity runs only on the first arrival at the end.
                buttonEnabled = true;
                btnContinue.setEnabled(true);
                btnContinue.animate().alpha(1f).setDuration(300).start();
            }
        }
    }

    // ---- Smooth and non hyperactive arrow ----
    private void startArrowPulse(final View v) {
        if (v == null || arrowPulsing) return;
        arrowPulsing = true;
        pulseOnce(v);
    }

    private void pulseOnce(final View v) {
        // One cycle is 450 ms out to 40% alpha and 110% scale, then 450 ms back, after which the
        // method calls itself; clearing arrowPulsing or hiding the arrow ends the loop.
        if (!arrowPulsing || v.getVisibility() != View.VISIBLE) return;
        v.animate()
                .alpha(0.4f)            // suave
                .scaleX(1.1f).scaleY(1.1f)
                .setDuration(450)
                .withEndAction(() -> v.animate() // in
                        .alpha(1.0f)
                        .scaleX(1f).scaleY(1f)
                        .setDuration(450)
                        .withEndAction(() -> pulseOnce(v)) // loop
                        .start())
                .start();
    }

    private void stopArrowPulse(final View v) {
        // The flag is cleared before cancelling so no new cycle starts, and alpha and scale go
        // back to 1.
        arrowPulsing = false;
        if (v != null) {
            v.animate().cancel();                // cut ongoing animations
            v.setAlpha(1f);
            v.setScaleX(1f);
            v.setScaleY(1f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pulse and removes the scroll listener registered in onCreate.
        stopArrowPulse(arrow);
        if (welcomeScroll != null && scrollListener != null) {
            welcomeScroll.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
    }
}
