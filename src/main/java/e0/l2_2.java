// Source of the surface combination tables.
package e0;

public enum l2_2 {
    CAPTURE_SESSION_TABLES
}
