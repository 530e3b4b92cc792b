package com.pelrevan.camera.Util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.pelrevan.camera.entity.MyContacts;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the phone's address book (READ_CONTACTS must be granted): each contact's name, its mobile,
 * phone and fax numbers, company and job title.
 */
public class GetContactsInfo {

    private final Context mContext;

    public GetContactsInfo(Context context) {
        mContext = context;
    }

    public List<MyContacts> getContactInfo() throws JSONException {
        Map<Long, MyContacts> contacts = new LinkedHashMap<>();
        ContentResolver resolver = mContext.getContentResolver();
        String[] columns = {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA4};
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                MyContacts contact = contacts.get(cursor.getLong(0));
                if (contact == null) {
                    contact = new MyContacts();
                    contacts.put(cursor.getLong(0), contact);
                }
                String value = cursor.getString(2) == null ? "" : cursor.getString(2);
                String mime = String.valueOf(cursor.getString(1));
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.setName(value);
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mime)) {
                    int type = cursor.getInt(3);
                    if (type == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                        contact.setMobile(value);
                    } else if (type == ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK
                            || type == ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME) {
                        contact.setFax(value);
                    } else {
                        contact.setPhone(value);
                    }
                } else if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.setCompany(value);
                    contact.setJobTitle(cursor.getString(4) == null ? "" : cursor.getString(4));
                }
            }
        }
        return new ArrayList<>(contacts.values());
    }
}
