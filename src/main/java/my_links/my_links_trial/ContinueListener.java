/*
 * Hides the two link tab layouts of the MainActivity reached through InstallDialogListener and
 * StartupHandler when the Continue button is pressed, then closes the dialog.
 */
package my_links.my_links_trial;

import android.content.DialogInterface;
import android.view.View;

class ContinueListener implements DialogInterface.OnClickListener {

    final InstallDialogListener parent;

    ContinueListener(final InstallDialogListener     outer) {
        this.parent = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Each layout is checked for null on its own, so a missing one does not stop the other
        // from being hidden.
        if (this.parent.handler.mainActivity.tabLayout_link != null) {
            this.parent.handler.mainActivity.tabLayout_link.setVisibility(View.GONE);
        }

        if (this.parent.handler.mainActivity.tabLayout_link_link != null) {
            this.parent.handler.mainActivity.tabLayout_link_link.setVisibility(View.GONE);
        }
        dialog.cancel();
    }
}
