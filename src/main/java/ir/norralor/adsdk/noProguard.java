package ir.norralor.adsdk;

/**
 * Marks a class whose names must survive shrinking, as the B4A side reaches it by name.
 */
public interface noProguard {
}
