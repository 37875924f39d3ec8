// Stand-in for the one-key-login SDK's auth-page action listener (Shanyan-based carrier login SDK, kept under the package the code names; not served by the registry).
package callbacks;

public interface ActionListener {
    void onAction(int type, int code, String message);
}
