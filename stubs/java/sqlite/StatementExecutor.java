// Stand-in for DivKit storage's statement executor: runs statements through its transaction runner.
package sqlite;
public class StatementExecutor {
    public final transactions.TransactionRunner runner = new transactions.TransactionRunner();
}
