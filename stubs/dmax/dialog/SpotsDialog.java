package dmax.dialog;

/** Stand-in for the SpotsDialog library's dialog, which is not served: only a field names the type. */
public class SpotsDialog {
}
