/*
 * Responds to a click in an earlier dialog by showing a second, non-cancelable dialog with the
 * installation message and a single Continue button. That button is handled by ContinueListener,
 * which receives this listener so it can reach the StartupHandler's MainActivity.
 */
package my_links.my_links_trial;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;

class InstallDialogListener implements DialogInterface.OnClickListener {
    final StartupHandler handler;

    InstallDialogListener(final StartupHandler outer) {
        this.handler = outer;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(handler.mainActivity.context);
        builder.setTitle("")
                .setMessage(R.string.Instalation_Title)
                .setCancelable(false)
                .setNegativeButton(R.string.Continue, new ContinueListener(this));
        AlertDialog alert = builder.create();
        alert.show();

        // The button is fetched only after show() because AlertDialog creates its buttons when it
        // is shown.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

        // For example, a FontSize1 of 13 gives 13 * 1.2 = 15.6, which the int cast truncates to
        // 15.
        int textSize = (int) (handler.mainActivity.FontSize1 * 1.2);
        nbutton.setTextSize(textSize);
        nbutton.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
