// Stand-in for the in-house dialog library (a DialogPlus fork, repackaged as w4; not in the registry): the back-press listener.
package w4;

public interface DialogBackPressListener {
    void onBackPressed(DialogController dialog);
}
