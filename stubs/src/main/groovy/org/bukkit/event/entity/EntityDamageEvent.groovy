// Stand-in for the Bukkit API.
package org.bukkit.event.entity

import org.bukkit.entity.Projectile
import org.bukkit.event.Event

class EntityDamageEvent extends Event {
}

class ProjectileHitEvent extends Event {
	Projectile entity
}
