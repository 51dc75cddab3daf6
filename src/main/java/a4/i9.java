// State object created fresh for every type-1 MultiTypeWrapper; nothing reads it.
package a4;

public class i9 {
}
