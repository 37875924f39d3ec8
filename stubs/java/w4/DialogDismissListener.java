// Stand-in for the in-house dialog library (a DialogPlus fork, repackaged as w4; not in the registry): the dismiss listener.
package w4;

public interface DialogDismissListener {
    void onDismiss(DialogController dialog);
}
