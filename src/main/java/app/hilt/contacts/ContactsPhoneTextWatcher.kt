/*
 * Reacts to each edit of the contacts screen's phone field by recomputing the contact list, the
 * field's length cap and end icon, and the select button, all read from and written back to the
 * ContactsFragment it holds. Each call starts from fragment.filteredContacts and narrows it by
 * name when the text has a letter, or by phone number when it has digits but no letters. Only a
 * complete number gives the select button a handler that sends the country code plus the typed
 * text to the view model. Otherwise the fragment's phoneNumber is cleared. The adapter is updated
 * last.
 */
package app.hilt.contacts

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import app.resources14.DrawableIds
import app.ui.extensions.setDebouncedClickListener
import com.google.android.material.textfield.TextInputLayout
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.ContactsFragment

/**
 * Character cap used whenever the text is empty or does not end in a digit; the stricter
 * fragment.phoneMaxLength applies only after a digit.
 */
private const val PHONE_MAX_LENGTH = 99

/**
 * Фильтрует список контактов и настраивает поле ввода телефона при изменении инпута.
 */
class ContactsPhoneTextWatcher(
  private val fragment: ContactsFragment
) : TextWatcher {

  /**
   * Runs after every edit and replaces the adapter's whole list, hence the full
   * notifyDataSetChanged and the suppressed lint warning.
   */
  @SuppressLint("NotifyDataSetChanged")
  override fun afterTextChanged(editable: Editable?) {
    with(fragment.getBinding()) {
      // Whitespace-only input also counts as blank here and trims to an empty string below.
      phonePlaceHolder.visibility = if (editable.toString().isBlank()) View.VISIBLE else View.GONE

      val typedText = editable.toString().trim()
      // Digits only; for example, "+7 900" gives "7900". Its length decides below whether the
      // number is complete.
      val typedTextWithoutSymbolValue = typedText.filter {
        it.isDigit()
      }

      // Always restarts from the fragment's list, not the previous result, so deleting characters
      // widens the list again.
      var filtered = fragment.filteredContacts

      // Any letter switches to a case-insensitive substring match on contact names, using the
      // whole trimmed text, digits and symbols included.
      if (typedText.any {
          it.isLetter()
        }
      ) {
        filtered = ArrayList(
          filtered.filter {
            it.name.contains(
              other = typedText,
              ignoreCase = true
            )
          }
        )
      }

      // With no letters, at least one digit triggers a phone match on the whole trimmed text, so
      // spaces or symbols must appear in the contact's number too. Symbol-only text leaves the
      // list unfiltered.
      if (typedText.none {
          it.isLetter()
        }
      ) {
        if (typedText.any {
            it.isDigit()
          }
        ) {
          filtered = ArrayList(
            filtered.filter {
              it.phoneNumber.contains(
                other = typedText,
                ignoreCase = true
              )
            }
          )
        }
      }

      when {
        // The cap counts all characters, symbols included, and only blocks further input. With
        // phoneMaxLength 10, a field ending in a digit stops accepting input at ten characters.
        typedText.isNotBlank() && typedText.last().isDigit() -> {
          phoneEditText.filters =
            arrayOf(InputFilter.LengthFilter(fragment.phoneMaxLength))
        }

        else -> {
          phoneEditText.filters =
            arrayOf(InputFilter.LengthFilter(PHONE_MAX_LENGTH))
        }
      }

      // Complete number: the digit count equals phoneMaxLength and there are no letters, for
      // example "9001234567" with phoneMaxLength 10.
      if (typedTextWithoutSymbolValue.length == fragment.phoneMaxLength &&
        typedText.none {
          it.isLetter()
        }
      ) {
        // A custom end icon with no drawable replaces the clear-text cross set in the other
        // branch.
        phoneInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
        phoneInputLayout.setEndIconDrawable(null)
        // The listener is set again on every qualifying edit, and the text is appended when the
        // button is clicked.
        selectButton.setDebouncedClickListener {
          /**
           * Номер введён полностью: по нажатию «Выбрать»
           * передаём его вместе с кодом страны на проверку
           */
          val viewModel = fragment.getStatefulViewModel()
          // The country code comes first, then the typed text. trim only strips the ends, so inner
          // spaces stay; for example, "+7" and "9001234567" give "+79001234567".
          val number = StringBuilder()
            .append(viewModel.state.selectedCityData.countryCode.code)
            .append(editable)
            .toString().trim()

          viewModel.checkNewCustomerTransfer(
            number
          )
        }
        selectButton.visibility = View.VISIBLE
        selectButton.isEnabled = true
      } else {
        // Any text that is not a complete number clears the fragment's chosen phone, so the
        // adapter below also gets an empty lastSelectedPhone.
        fragment.phoneNumber = ""

        // With no matching contact, the button is shown but disabled; with matches, it is hidden.
        if (filtered.isEmpty()) {
          selectButton.visibility = View.VISIBLE
          selectButton.isEnabled = false
        } else {
          selectButton.visibility = View.GONE
        }

        phoneInputLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
        phoneInputLayout.setEndIconDrawable(DrawableIds.ic_cross_16)
      }

      // The adapter receives the narrowed list and the fragment's current phone before a full
      // redraw.
      fragment.adapter.contacts = filtered
      fragment.adapter.lastSelectedPhone = fragment.phoneNumber
      fragment.adapter.notifyDataSetChanged()
    }
  }

  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {
    // no op
  }

  override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
    // no op
  }
}
