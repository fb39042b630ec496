// Stand-in for the Bukkit API.
package org.bukkit.plugin

import java.lang.reflect.Method
import org.bukkit.event.*
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class PluginDescriptionFile {
	Map<String, Object> yaml

	PluginDescriptionFile(InputStream stream) {
		yaml = new Yaml().load(stream)
	}

	String getVersion() {
		return String.valueOf(yaml.version)
	}
}

class PluginManager {
	Map<Method, Listener> handlers = [:]

	void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener)
			}
		}
	}

	void callEvent(Event event) {
		for(Method method : handlers.keySet()) {
			if(method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(handlers.get(method), event)
			}
		}
	}
}
