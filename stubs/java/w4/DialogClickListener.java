// Stand-in for the in-house dialog library (a DialogPlus fork, repackaged as w4; not in the registry): the click listener.
package w4;

import android.view.View;

public interface DialogClickListener {
    void onClick(DialogController dialog, View view);
}
