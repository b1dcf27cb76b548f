/*
 * Shows a scrollable welcome screen whose Continue button becomes usable only once the user has
 * scrolled to the end of the content. onCreate wires up the views, starts a looping pulse on a
 * scroll-hint arrow and pads the layout for the system bars. After a 300 ms delay it reveals the
 * button at partial opacity. From then on, scroll changes, layout passes and arrow taps all lead
 * to checkBottom, which hides the arrow and enables the button the first time the bottom is
 * reached. The flags buttonVisible, buttonEnabled and arrowPulsing are shared by these callbacks,
 * and checkBottom does nothing until the delayed reveal sets buttonVisible.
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
import android.widget.TextView;

public class WelcomeActivity extends Activity {
    private Button btnContinue;
    private ScrollView welcomeScroll;
    private View arrow;
    private View bottomBar;

    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    private boolean buttonVisible = false;   // vuelve a ocultarse al rotar/a dormir
    private boolean buttonEnabled = false;   // solo se pone a true la primera vez que llegue al fondo
    /**
     * Guards the pulse loop: pulseOnce reschedules itself only while this is true, and
     * startArrowPulse will not start a second loop while one is running.
     */
    private boolean arrowPulsing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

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

        // A package name containing "trial", in any letter case, counts as the trial build;
        // otherwise the subtitle and the trial section below are given the pro strings.
        boolean isTrialApp = getPackageName().toLowerCase().contains("trial");


        for (int id : ids) {
            View v = findViewById(id);
            if (v != null) v.setAlpha(1f); // asegurar texto visible

            // In the pro build these three ids must exist in the layout as TextViews, because the
            // casts below use the looked-up view directly.
            if (!isTrialApp) {
                if (id == R.id.txtSubtitle) {
                    ((TextView) v).setText(getString(R.string.welcome_subtitle_pro));
                }
                if (id == R.id.txtTrialTitle) {
                    ((TextView) v).setText(getString(R.string.pro_left));
                }
                if (id == R.id.txtTrialBody) {
                    ((TextView) v).setText(getString(R.string.pro_license_limited_msg));
                }
            }
        }

        startArrowPulse(arrow);


        //  avoid scrollview arrow interfere with the scrollable view
        arrow.setClickable(true);
        arrow.setFocusable(true);

        arrow.setOnClickListener(v -> {

            // For example, a 1000 px tall scroll view moves 800 px per tap, so 200 px of the
            // previous screen stays in sight.
            int step = (int) (welcomeScroll.getHeight() * 0.8f);                       // smooth scroll
            welcomeScroll.smoothScrollBy(0, step);                                     // 80% of visible height

            welcomeScroll.postDelayed(this::checkBottom, 250);                                // re-check once flying
        });

        // Button initially hidden and disabled
        btnContinue.setVisibility(View.INVISIBLE);
        btnContinue.setEnabled(false);
        btnContinue.setAlpha(0f);

        final View bottom = findViewById(R.id.bottomBar);
        // The base paddings are captured once, so the insets listener, which can run more than
        // once, adds insets to fixed values instead of piling them up.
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
            // API 30 and later read status and navigation bar insets through the typed Insets API;
            // older releases fall back to the system-window insets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets is = insets.getInsets(
                        WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                top = is.top;
                bottomInset = is.bottom;
            } else {
                top = insets.getSystemWindowInsetTop();
                bottomInset = insets.getSystemWindowInsetBottom();
            }
            // Only the root's top and the bar's bottom grow. For example, with base paddings of
            // 16, a 24 px status bar and a 48 px navigation bar, the root's top becomes 40 and the
            // bar's bottom becomes 64.
            root.setPadding(r0, r1 + top, r2, r3);
            bottom.setPadding(b0, b1, b2, b3 + bottomInset);
            Log.d("FOG", "root alpha=" + root.getAlpha()
                    + " content alpha=" + findViewById(android.R.id.content).getAlpha()
                    + " warn alpha=" + findViewById(R.id.warning_text).getAlpha());
            return v.onApplyWindowInsets(insets);
        });
        // Asks for an insets pass so the listener just installed gets a chance to run.
        root.requestApplyInsets();
        // It tries to show earlier (useful on short screens)
        new Handler().postDelayed(() -> {
            btnContinue.setVisibility(View.VISIBLE);
            btnContinue.animate().alpha(0.3f).setDuration(300).start();
            // From here on checkBottom may act; scroll or layout callbacks that arrived earlier
            // returned without doing anything.
            buttonVisible = true;
            // Content that fits with no scroll is already at its end.
            checkBottom();
        }, 300);

        // Scroll detection
        scrollListener = this::checkBottom;
        // The listener is kept in a field so onDestroy can remove the same instance.
        welcomeScroll.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // if layout changes (no scroll)
        welcomeScroll.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Layout passes also trigger a check, which covers content that changes height without
            // any scrolling.
            checkBottom();
        });


        // CLICK: pass to Splashscreen and close WelcomeActivity
        btnContinue.setOnClickListener(v -> {
            SharedPreferences prefs = getSharedPreferences("MyLinksPrefs", MODE_PRIVATE);
            // apply() writes firstRun=false in the background, and finish() then removes this
            // screen so Back does not return to it.
            prefs.edit().putBoolean("firstRun", false).apply();

            Intent intent = new Intent(WelcomeActivity.this, SplashActivity.class);
            startActivity(intent);
            finish(); // cerrar WelcomeActivity
        });

        View content = findViewById(android.R.id.content);
        // Forces the root and the window content fully opaque and without a hardware layer, so the
        // screen starts fully drawn.
        root.setAlpha(1f);
        content.setAlpha(1f);
        root.setLayerType(View.LAYER_TYPE_NONE, null);
        content.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * The distance from the content's bottom edge to the visible window is the child's bottom
     * minus (viewport height + scroll offset). For example, with content of 2400 px, a 1000 px
     * viewport and a scroll of 1400, diff is 0 and the end counts as reached; at a scroll of 1300,
     * diff is 100 and it does not. Content shorter than the viewport gives a negative diff, so it
     * counts as reached at once.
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
                // The flag latches, so later calls still hide the arrow but never repeat the
                // button's fade-in.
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
        // Each cycle dims to 40% and grows by 10% over 450 ms, then returns over another 450 ms
        // and calls itself from the end action. The loop stops once arrowPulsing is cleared or the
        // arrow is no longer VISIBLE.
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
        // Clearing the flag first keeps pulseOnce from scheduling another cycle. Resetting alpha
        // and scale leaves the arrow at full size instead of partway through a pulse.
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
        // Ends the pulse loop and detaches the scroll listener stored in onCreate.
        stopArrowPulse(arrow);
        if (welcomeScroll != null && scrollListener != null) {
            welcomeScroll.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
    }
}
