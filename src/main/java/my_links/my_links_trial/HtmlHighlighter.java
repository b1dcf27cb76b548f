/*
 * Static helpers for HTML text: one wraps a matched span of an HTML string in a caller-given
 * opening tag and a closing span tag, one escapes plain text into HTML, and one renders HTML into
 * a TextView using the parsing call that fits the device's API level.
 */
package my_links.my_links_trial;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

public class HtmlHighlighter {

    private static String toSafeHtml(String plain) {
        // Escapes HTML special characters first, then turns each newline into a line break tag.
        return TextUtils.htmlEncode(plain).replace("\n", "<br>");
    }

    /**
     * Wraps from the first occurrence of word through the end of the first suffix found from there
     * on. For "a foo; b" with word "foo" and suffix ";", startPos is 2, endPos goes from 5 to 6,
     * and the result is "a " + prefix + "foo;" + "</span>" + " b".
     */
    public static String highlightInHtml(String html, String word, String suffix, String prefix) {
        if (html == null || word == null || suffix == null) {
            return "";
        }
        int startPos = html.indexOf(word);
        if (startPos < 0) {
            return html;
        }
        // The suffix search starts at startPos itself, so a suffix found inside word ends the
        // wrapped span there.
        int endPos = html.indexOf(suffix, startPos);
        if (endPos < 0) {
            return html;
        } else {
            endPos = endPos + suffix.length();
        }
        return html.substring(0, startPos)
                + prefix
                + html.substring(startPos, endPos)
                + "</span>"
                + html.substring(endPos); // Reset to default color.
    }

    public static void setHtml(TextView textView, String html) {
        if (textView == null) {
            return;
        }
        // From API N the call takes a mode flag, and the legacy mode keeps the older parsing
        // behaviour; earlier versions have only the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }

}
