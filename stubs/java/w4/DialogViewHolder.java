// Stand-in for the in-house dialog library (a DialogPlus fork, repackaged as w4; not in the registry): the content holder, from a layout id or a view.
package w4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogViewHolder {
    private final int viewResourceId;
    private View contentView;

    public DialogViewHolder(int viewResourceId) {
        this.viewResourceId = viewResourceId;
    }

    public DialogViewHolder(View contentView) {
        this.viewResourceId = View.NO_ID;
        this.contentView = contentView;
    }

    View getView(LayoutInflater inflater, ViewGroup parent) {
        if (contentView == null) {
            contentView = inflater.inflate(viewResourceId, parent, false);
        } else if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    public View getInflatedView() {
        return contentView;
    }
}
