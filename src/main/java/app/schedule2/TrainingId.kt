/*
 * Gives training ids their own type, keeping them apart from plain String ids such as
 * ScheduleItem.docId.
 */
package app.schedule2

@JvmInline
value class TrainingId(val value: String)
