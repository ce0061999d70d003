// Stand-in for the B4A runtime's Msgbox: this app opens no message box, so there is none to close.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeAll) {
    }
}
