package app.schedule.week

/**
 * A club's id as requests carry it.
 */
@JvmInline
value class ClubIdRequest(val clubId: String) {

    override fun toString(): String = format(clubId)

    companion object {
        /**
         * Renders a raw club id the way a ClubIdRequest prints.
         */
        fun format(clubId: String): String = "ClubIdRequest(clubId=$clubId)"

        fun describe(clubId: String): String = format(clubId)
    }
}
