package ru.galvofen.lifestyle.domain.serviceset.model

/**
 * Kind of service entry in the service set constructor.
 */
enum class ConstructorServiceEntryType {
    PERSONAL,
    GROUP,
    COURSE,
    LESSON,
    UNKNOWN
}
