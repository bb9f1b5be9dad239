package backend;

import java.lang.reflect.Field;

/**
 * Tests only: a user who has recharged. The stand-in's billing answers unpaid, so no request makes
 * one; a test that needs one sets it here.
 */
public final class Recharged {
    private Recharged() {
    }

    public static void mark(StandInServer server, String mobile) throws ReflectiveOperationException {
        Field field = StandInServer.class.getDeclaredField("state");
        field.setAccessible(true);
        StandInState state = (StandInState) field.get(server);
        synchronized (state) {
            state.byMobile(mobile).recharged = true;
        }
    }
}
