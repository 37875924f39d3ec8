// Stand-in for the one-key-login SDK's ConfigListener (Shanyan-based carrier login SDK, kept under the package the code names; not served by the registry).
package callbacks;

public interface ConfigListener {
}
