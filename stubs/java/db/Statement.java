// Stand-in for DivKit storage's statement run inside a transaction.
package db;
public interface Statement {
    void execute(StatementContext context);
}
