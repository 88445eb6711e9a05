// Stand-in of Bukkit's plugin manager: hands an event to each @EventHandler method taking its type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	final List<Object[]> handlers = new ArrayList<>();

	/**
	 * Ignores the plugin argument, which may be null here, whereas Bukkit rejects a null or
	 * disabled plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				m.setAccessible(true);
				handlers.add(new Object[] { listener, m });
			}
		}
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Object[] h : handlers) {
			Method m = (Method) h[1];
			if (m.getParameterTypes()[0].isInstance(event)) m.invoke(h[0], event);
		}
	}
}
