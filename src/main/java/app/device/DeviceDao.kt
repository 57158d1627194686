/*
 * Storage contract for one DeviceEntity: load takes no key.
 */
package app.device

interface DeviceDao {
    fun load(): DeviceEntity
    fun clear()
    fun save(entity: DeviceEntity)
}
