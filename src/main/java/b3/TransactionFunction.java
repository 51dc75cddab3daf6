// A function the event store runs inside a database transaction; the input is the SQLiteDatabase.
package b3;

public interface TransactionFunction {
    Object apply(Object input);
}
