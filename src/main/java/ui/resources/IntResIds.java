/*
 * Four fixed int constants; as compile-time values they are inlined into every reading class.
 */
package ui.resources;

public abstract class IntResIds {
    public static final int firstResId = 2131755012;
    public static final int secondResId = 2131755534;
    public static final int thirdResId = 2131755546;
    public static final int fourthResId = 2131755547;
}
