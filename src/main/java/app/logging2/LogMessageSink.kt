package app.logging2

import app.logger.Logger2

/**
 * Passes each message to Logger2 unchanged, with no filtering or formatting.
 */
class LogMessageSink: MembershipClubTypeViewHolder.MessageSink {

    override fun log(message: String) {
        Logger2.log(message)
    }
}
