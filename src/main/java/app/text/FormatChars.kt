package app.text

/**
 * Whether this is one of the characters that a phone mask adds around the digits: space,
 * parentheses or hyphen.
 */
fun Char.isFormatChar(): Boolean = this == ' ' || this == '(' || this == ')' || this == '-'
