/*
 * A plain bean for one card: title and packageName start null and iconResId zero until their
 * setters run, and AppCardAdapter reads all three when binding.
 */
package unnamed;

/**
 * One card: the title shown under the icon, the package name of the entry's store page and the
 * drawable id of its icon.
 */
public class AppInfo {
    private String title;
    private String packageName;
    private int iconResId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
