// Stand-in for Room's Migration: a step from one schema version to another.
package migration;
public class DbMigration {
    public final int startVersion, endVersion;
    public DbMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
