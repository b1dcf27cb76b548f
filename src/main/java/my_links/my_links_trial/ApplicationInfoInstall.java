/*
 * Holds what is needed to show and launch one app: its title, icons, a filter flag and a launch
 * intent. setActivity must run before equals or hashCode, since both read the intent's component.
 */
package my_links.my_links_trial;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

//
// Информация о приложении, необходимая для запуска.
//
class ApplicationInfoInstall {
    // Название.
    CharSequence title;
    // Иконка.
    Drawable icon;
    Drawable icon_Nosaf;

    // Намерение на запуск.
    Intent intent;
    boolean filtered;

    // Заполнить намерение на запуск.
    final void setActivity(ComponentName className, int launchFlags) {
        // setFlags replaces any earlier flags, so launchFlags is the full set; both launcher
        // categories let the intent match phone and TV launchers.
        intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        intent.setComponent(className);
        intent.setFlags(launchFlags);
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplicationInfoInstall)) return false;
        ApplicationInfoInstall other = (ApplicationInfoInstall) o;
        // The package name is not compared, so entries with the same title and activity class name
        // count as equal.
        return title.equals(other.title) &&
                intent.getComponent().getClassName().equals(other.intent.getComponent().getClassName());
    }
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries get equal hashes.
        int result = title != null ? title.hashCode() : 0;
        String className = intent.getComponent().getClassName();
        result = 31 * result + (className != null ? className.hashCode() : 0);

        return result;
    }
}
