/*
 * Keeps one list of registrations guarded by the instance's lock. send collects the matching
 * entries while holding the lock, then calls their actions outside it. An action may therefore
 * register or unregister without a ConcurrentModificationException, and such changes affect only
 * later sends.
 */
package mn.ai.libcoremodel.bus;

import java.util.ArrayList;
import java.util.List;

import command.ParamAction;

/**
 * A message bus between view models: recipients register for a message class (and optionally a
 * token) and get each message sent with that class and token until they unregister.
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public <T> void register(Object recipient, Class<T> tClass, ParamAction<T> action) {
        register(recipient, null, tClass, action);
    }

    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, ParamAction<T> action) {
        registrations.add(new Registration(recipient, token, tClass, action));
    }

    public synchronized void unregister(Object recipient) {
        // Recipients are compared by identity, so every registration of that object is removed,
        // whatever its class or token.
        registrations.removeIf(r -> r.recipient == recipient);
    }

    public void send(Object message) {
        send(message, null);
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                // A null token matches only registrations without a token; otherwise tokens are
                // compared with equals. isInstance lets a registration for a superclass also
                // receive subclass messages, and a null message matches no registration.
                boolean sameToken = token == null ? r.token == null : token.equals(r.token);
                if (sameToken && r.tClass.isInstance(message)) {
                    targets.add(r);
                }
            }
        }
        for (Registration r : targets) {
            ((ParamAction<Object>) r.action).call(message);
        }
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> tClass;
        final ParamAction<?> action;

        Registration(Object recipient, Object token, Class<?> tClass, ParamAction<?> action) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action = action;
        }
    }
}
