// Stand-in for the Bukkit API.
package org.bukkit.event.entity

import org.bukkit.entity.*
import org.bukkit.event.Event

class EntityDamageEvent extends Event {
}

class EntityDamageByEntityEvent extends EntityDamageEvent {
	Entity entity
	Entity damager
}

class ProjectileHitEvent extends Event {
	Projectile entity
}
