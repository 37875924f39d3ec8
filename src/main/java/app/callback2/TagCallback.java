/*
 * Callback receiving a tag's integer id, name and value together.
 */
package app.callback2;

public interface TagCallback {
    void onTagged(int tagId, String tagName, String tagValue);
}
