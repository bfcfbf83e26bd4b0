/*
 * Builds a lookup from each Binding's class to its handler out of the set given to the
 * constructor. The raw set must hold only Binding objects, or the loop's cast fails; with two
 * bindings for one class, whichever the set yields last wins.
 */
package app.registry;

import app.binding.BindingHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BindingRegistry {
    private final Map bindings = new HashMap();

    public static class Binding {
        private final Class type;
        private final BindingHandler handler;

        public Binding(Class cls, BindingHandler bindingHandler) {
            this.type = cls;
            this.handler = bindingHandler;
        }

        final BindingHandler getHandler() {
            return this.handler;
        }

        final Class getType() {
            return this.type;
        }
    }

    public BindingRegistry(Set set) {
        for (Binding binding : (Set<Binding>) set) {
            this.bindings.put(binding.getType(), binding.getHandler());
        }
    }
}
