// Stand-in for WorkManager's WorkManagerImpl and the database parts TaskDispatcher's rescheduling branch touches.
package work;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes public fields read directly; nested types chain database, query holder, update statement
 * and statement, with empty bodies and fixed results.
 */
public class WorkManagerCore {
    public Context context;
    public Object configuration;
    public List<Object> schedulers = new ArrayList<>();
    public WorkDatabase workDatabase = new WorkDatabase();

    public static class WorkDatabase {
        public SpecQueries u() {
            return new SpecQueries();
        }
    }

    public static class SpecQueries {
        public Database database = new Database();
        public UpdateStatement updateStatement = new UpdateStatement();
    }

    public static class Database {
        public void b() {
        }

        public void c() {
        }

        public void p() {
        }

        public void k() {
        }
    }

    public static class UpdateStatement {
        public Statement acquire() {
            return new Statement();
        }

        public void release(Statement statement) {
        }
    }

    public static class Statement {
        public int executeUpdateDelete() {
            return 0;
        }
    }
}
