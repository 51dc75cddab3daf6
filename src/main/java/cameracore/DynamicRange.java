// Dynamic range of an output stream.
package cameracore;

public class DynamicRange {
}
