/*
 * Rebuilds objects of 30 parcelable classes from an Android Parcel, using the integer type fixed
 * at construction to pick the class. Both createFromParcel and newArray switch on that type with
 * the same mapping, so a creator instance always yields objects and arrays of one class. The
 * branches decode in three ways: some hand the parcel to the class's own constructor or creator,
 * some read raw values in a fixed order, and the Firebase auth types use a SafeParcelReader loop
 * over tagged fields. In every branch the reads must follow the order and layout the matching
 * writer used, because a Parcel has no field names and one misread shifts every later value.
 */
package android.support.v4.media

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.flac.VorbisComment
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzagq
import com.google.android.gms.internal.firebase_auth_api.zzags
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.zzf
import com.rd.draw.data.PositionSavedState
import resultcallback.IResultCallback
import resultcallback.ResultCallbackProxy
import resultcallback.ResultCallbackVersion

/**
 * Shared [Parcelable.Creator]; [type] selects which parcelable class is created.
 */
class ParcelableDispatchCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Decodes one object from the parcel's current position, leaving the position just past that
     * object so the caller can keep reading whatever follows.
     */
    public override fun createFromParcel(parcel: Parcel): Any {
        // Types 0 to 28 each have their own branch; any other value, negative ones included, falls
        // through to IntentSenderRequest.
        return when (type) {
            0 -> MediaBrowserCompat.MediaItem(parcel)
            // The bytes are first decoded as a framework MediaDescription through its own CREATOR,
            // and that object is then passed to MediaDescriptionCompat.a.
            1 -> MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel))
            2 -> MediaMetadataCompat(parcel)
            3 -> {
                // The int is read before the float and passed in that order to RatingCompat, so
                // the writer must put the int first.
                val y0 = parcel.readInt()
                val x = parcel.readFloat()
                RatingCompat(y0, x)
            }
            4 -> {
                // The layout is a count, then an int array of keys, then a boolean array of
                // values, both of that count.
                val intValue = parcel.readInt()
                val parcelableSparseBooleanArray = ParcelableSparseBooleanArray(intValue)
                // Parcel.readIntArray and readBooleanArray fill an existing array and fail when
                // the stored length differs from it, so both arrays are sized from the count read
                // just before.
                val readIntArray = IntArray(size = intValue)
                val readBooleanArray = BooleanArray(size = intValue)
                parcel.readIntArray(readIntArray)
                parcel.readBooleanArray(readBooleanArray)
                // Pairs the two arrays by index; for example count 2, keys [3, 7] and values
                // [true, false] give put(3, true) and put(7, false), while count 0 skips the loop
                // and returns an empty array.
                var index = 0
                while (index < intValue) {
                    parcelableSparseBooleanArray.put(readIntArray[index], readBooleanArray[index])
                    index += 1
                }
                parcelableSparseBooleanArray
            }
            5 -> {
                // Same layout as type 4, but the second array holds int values; keys [1, 4] with
                // values [10, 20] give put(1, 10) and put(4, 20).
                val intValue2 = parcel.readInt()
                val parcelableSparseIntArray = ParcelableSparseIntArray(intValue2)
                val readIntArray2 = IntArray(size = intValue2)
                val readIntArray3 = IntArray(size = intValue2)
                parcel.readIntArray(readIntArray2)
                parcel.readIntArray(readIntArray3)
                var index2 = 0
                while (index2 < intValue2) {
                    parcelableSparseIntArray.put(readIntArray2[index2], readIntArray3[index2])
                    index2 += 1
                }
                parcelableSparseIntArray
            }
            6 -> {
                // validateObjectHeader reads the object header and returns the absolute position
                // where its payload ends; the loop reads tagged fields until dataPosition reaches
                // that point.
                val validateObjectHeader7 = SafeParcelReader.validateObjectHeader(parcel)
                var string7: String? = null
                // Each field carries its own id and length, so fields may come in any order and a
                // field seen twice keeps the last value; a field that never appears leaves its
                // variable at null.
                while (parcel.dataPosition() < validateObjectHeader7) {
                    val readHeader7 = SafeParcelReader.readHeader(parcel)
                    // Any id other than 1 is skipped using the length in its header, which keeps
                    // decoding aligned even when the writer adds fields this code does not read.
                    if (SafeParcelReader.getFieldId(readHeader7) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader7)
                    } else {
                        string7 = SafeParcelReader.createString(parcel, readHeader7)
                    }
                }
                // ensureAtEnd throws a parse exception unless the loop stopped exactly at the end
                // position, which catches a field whose length ran past the object.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader7)
                // string7 is null when the parcel had no field 1.
                GithubAuthCredential(string7)
            }
            7 -> {
                // Ids 1 and 2 are strings; for example a parcel holding only field 2 yields
                // GoogleAuthCredential(null, value).
                val validateObjectHeader8 = SafeParcelReader.validateObjectHeader(parcel)
                var string8: String? = null
                var string82: String? = null
                while (parcel.dataPosition() < validateObjectHeader8) {
                    val readHeader8 = SafeParcelReader.readHeader(parcel)
                    val fieldId = SafeParcelReader.getFieldId(readHeader8)
                    // The nested checks test id 1 first, then id 2, and send anything else to
                    // skipUnknownField.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader8)
                        } else {
                            string82 = SafeParcelReader.createString(parcel, readHeader8)
                        }
                    } else {
                        string8 = SafeParcelReader.createString(parcel, readHeader8)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader8)
                GoogleAuthCredential(string8, string82)
            }
            8 -> {
                // The recognised ids are 1, 2, 4, 5 and 6; field 3 has no branch, so an id 3 entry
                // is skipped like any unknown field.
                val validateObjectHeader9 = SafeParcelReader.validateObjectHeader(parcel)
                // Stays false when field 5 is absent, because only that id sets it.
                var boolean = false
                var string9: String? = null
                var string92: String? = null
                var string93: String? = null
                var string94: String? = null
                while (parcel.dataPosition() < validateObjectHeader9) {
                    val readHeader9 = SafeParcelReader.readHeader(parcel)
                    val fieldId2 = SafeParcelReader.getFieldId(readHeader9)
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            if (fieldId2 != 4) {
                                if (fieldId2 != 5) {
                                    if (fieldId2 != 6) {
                                        SafeParcelReader.skipUnknownField(parcel, readHeader9)
                                    } else {
                                        string94 = SafeParcelReader.createString(parcel, readHeader9)
                                    }
                                } else {
                                    boolean = SafeParcelReader.readBoolean(parcel, readHeader9)
                                }
                            } else {
                                string93 = SafeParcelReader.createString(parcel, readHeader9)
                            }
                        } else {
                            string92 = SafeParcelReader.createString(parcel, readHeader9)
                        }
                    } else {
                        string9 = SafeParcelReader.createString(parcel, readHeader9)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader9)
                // Field 5, the boolean, is passed first, followed by the strings from ids 1, 2, 4
                // and 6 in that order.
                PhoneAuthCredential(
                    boolean,
                    string9,
                    string92,
                    string93,
                    string94,
                )
            }
            9 -> {
                val validateObjectHeader10 = SafeParcelReader.validateObjectHeader(parcel)
                // Field 3 holds a long and defaults to 0L when absent, while ids 1, 2 and 4 are
                // strings.
                var long = 0L
                var string10: String? = null
                var string102: String? = null
                var string103: String? = null
                while (parcel.dataPosition() < validateObjectHeader10) {
                    val readHeader10 = SafeParcelReader.readHeader(parcel)
                    val fieldId3 = SafeParcelReader.getFieldId(readHeader10)
                    if (fieldId3 != 1) {
                        if (fieldId3 != 2) {
                            if (fieldId3 != 3) {
                                if (fieldId3 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader10)
                                } else {
                                    string103 = SafeParcelReader.createString(parcel, readHeader10)
                                }
                            } else {
                                long = SafeParcelReader.readLong(parcel, readHeader10)
                            }
                        } else {
                            string102 = SafeParcelReader.createString(parcel, readHeader10)
                        }
                    } else {
                        string10 = SafeParcelReader.createString(parcel, readHeader10)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader10)
                // Arguments are the long from id 3, then the strings from ids 1, 2 and 4.
                PhoneMultiFactorInfo(
                    long,
                    string10,
                    string102,
                    string103,
                )
            }
            10 -> {
                // A single recognised field, id 1, as in types 6 and 18.
                val validateObjectHeader11 = SafeParcelReader.validateObjectHeader(parcel)
                var string11: String? = null
                while (parcel.dataPosition() < validateObjectHeader11) {
                    val readHeader11 = SafeParcelReader.readHeader(parcel)
                    if (SafeParcelReader.getFieldId(readHeader11) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader11)
                    } else {
                        string11 = SafeParcelReader.createString(parcel, readHeader11)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader11)
                PlayGamesAuthCredential(string11)
            }
            11 -> {
                // Ids 1 and 2 are strings, 3 is a long that defaults to 0L, and 4 is a nested
                // parcelable.
                val validateObjectHeader12 = SafeParcelReader.validateObjectHeader(parcel)
                var string12: String? = null
                var string122: String? = null
                var long2 = 0L
                var totpInfo: zzagq? = null
                while (parcel.dataPosition() < validateObjectHeader12) {
                    val readHeader12 = SafeParcelReader.readHeader(parcel)
                    val fieldId4 = SafeParcelReader.getFieldId(readHeader12)
                    if (fieldId4 != 1) {
                        if (fieldId4 != 2) {
                            if (fieldId4 != 3) {
                                if (fieldId4 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader12)
                                } else {
                                    // createParcelable decodes the nested field with
                                    // zzagq.CREATOR, reading only within the length its header
                                    // declares; totpInfo stays null when id 4 is absent.
                                    totpInfo = SafeParcelReader.createParcelable(
                                        parcel,
                                        readHeader12,
                                        zzagq.CREATOR
                                    )
                                }
                            } else {
                                long2 = SafeParcelReader.readLong(parcel, readHeader12)
                            }
                        } else {
                            string122 = SafeParcelReader.createString(parcel, readHeader12)
                        }
                    } else {
                        string12 = SafeParcelReader.createString(parcel, readHeader12)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader12)
                // Arguments follow the field ids 1 to 4 in order.
                TotpMultiFactorInfo(
                    string12,
                    string122,
                    long2,
                    totpInfo,
                )
            }
            12 -> {
                // Two string fields, ids 1 and 2, handled like type 7.
                val validateObjectHeader13 = SafeParcelReader.validateObjectHeader(parcel)
                var string13: String? = null
                var string132: String? = null
                while (parcel.dataPosition() < validateObjectHeader13) {
                    val readHeader13 = SafeParcelReader.readHeader(parcel)
                    val fieldId5 = SafeParcelReader.getFieldId(readHeader13)
                    if (fieldId5 != 1) {
                        if (fieldId5 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader13)
                        } else {
                            string132 = SafeParcelReader.createString(parcel, readHeader13)
                        }
                    } else {
                        string13 = SafeParcelReader.createString(parcel, readHeader13)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader13)
                TwitterAuthCredential(string13, string132)
            }
            13 -> {
                // Only ids 2 to 5 are read; id 1 and any other id go to skipUnknownField.
                val validateObjectHeader14 = SafeParcelReader.validateObjectHeader(parcel)
                var string14: String? = null
                var string142: String? = null
                var boolean2 = false
                var flag = false
                while (parcel.dataPosition() < validateObjectHeader14) {
                    val readHeader14 = SafeParcelReader.readHeader(parcel)
                    val fieldId6 = SafeParcelReader.getFieldId(readHeader14)
                    // Ids 2 and 3 are strings and ids 4 and 5 are booleans; flag receives id 4 and
                    // boolean2 receives id 5.
                    if (fieldId6 != 2) {
                        if (fieldId6 != 3) {
                            if (fieldId6 != 4) {
                                if (fieldId6 != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader14)
                                } else {
                                    boolean2 = SafeParcelReader.readBoolean(parcel, readHeader14)
                                }
                            } else {
                                flag = SafeParcelReader.readBoolean(parcel, readHeader14)
                            }
                        } else {
                            string142 = SafeParcelReader.createString(parcel, readHeader14)
                        }
                    } else {
                        string14 = SafeParcelReader.createString(parcel, readHeader14)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader14)
                // The object is built with the no-argument constructor and its fields are assigned
                // afterwards, so every read value must be set before it is returned.
                val request = UserProfileChangeRequest()
                request.b = string14
                request.c = string142
                request.d = flag
                request.f = boolean2
                // g is derived from the id 3 string: a non-empty value is parsed with Uri.parse,
                // while null or an empty string leaves g null.
                request.g = if (!TextUtils.isEmpty(string142)) Uri.parse(string142) else null
                request
            }
            14 -> {
                // Ten fields with ids 1 to 10; strings default to null, booleans to false and the
                // id 9 int to 0.
                val validateObjectHeader15 = SafeParcelReader.validateObjectHeader(parcel)
                var string15: String? = null
                var string152: String? = null
                var string153: String? = null
                var string154: String? = null
                var boolean3 = false
                var string155: String? = null
                var boolean22 = false
                var string156: String? = null
                var int = 0
                var emptyString3: String? = null
                while (parcel.dataPosition() < validateObjectHeader15) {
                    val readHeader15 = SafeParcelReader.readHeader(parcel)
                    // The when maps each id straight to its variable, and the constructor receives
                    // them in id order from 1 to 10.
                    when (SafeParcelReader.getFieldId(readHeader15)) {
                        1 -> string15 = SafeParcelReader.createString(parcel, readHeader15)
                        2 -> string152 = SafeParcelReader.createString(parcel, readHeader15)
                        3 -> string153 = SafeParcelReader.createString(parcel, readHeader15)
                        4 -> string154 = SafeParcelReader.createString(parcel, readHeader15)
                        5 -> boolean3 = SafeParcelReader.readBoolean(parcel, readHeader15)
                        6 -> string155 = SafeParcelReader.createString(parcel, readHeader15)
                        7 -> boolean22 = SafeParcelReader.readBoolean(parcel, readHeader15)
                        8 -> string156 = SafeParcelReader.createString(parcel, readHeader15)
                        9 -> int = SafeParcelReader.readInt(parcel, readHeader15)
                        10 -> emptyString3 = SafeParcelReader.createString(parcel, readHeader15)
                        else -> SafeParcelReader.skipUnknownField(parcel, readHeader15)
                    }
                }
                // After the end check, the ten values are passed positionally, so the argument
                // order must match the id order.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader15)
                ActionCodeSettings(
                    string15,
                    string152,
                    string153,
                    string154,
                    boolean3,
                    string155,
                    boolean22,
                    string156,
                    int,
                    emptyString3,
                )
            }
            15 -> {
                // Every field is skipped and no value is kept, so the token is built from nothing;
                // the loop still runs so the parcel position ends after the object.
                val validateObjectHeader16 = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectHeader16) {
                    val readHeader = SafeParcelReader.readHeader(parcel)
                    SafeParcelReader.getFieldId(readHeader)
                    // The field id is read and not used; skipUnknownField moves past each field by
                    // its declared length.
                    SafeParcelReader.skipUnknownField(parcel, readHeader)
                }
                // The end check still applies even though no field is used.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader16)
                ForceResendingToken()
            }
            16 -> {
                // Seven fields with ids 1 to 7; id 4 is a nested parcelable and the rest are
                // strings.
                val validateObjectHeader17 = SafeParcelReader.validateObjectHeader(parcel)
                var string157: String? = null
                var string158: String? = null
                var string159: String? = null
                var tokenInfo: zzags? = null
                var string1510: String? = null
                var string1511: String? = null
                var string1512: String? = null
                while (parcel.dataPosition() < validateObjectHeader17) {
                    val readHeader16 = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(readHeader16)) {
                        1 -> string157 = SafeParcelReader.createString(parcel, readHeader16)
                        2 -> string158 = SafeParcelReader.createString(parcel, readHeader16)
                        3 -> string159 = SafeParcelReader.createString(parcel, readHeader16)
                        // Decoded with zzags.CREATOR inside the bounds of its field header, and
                        // null when id 4 is absent.
                        4 -> tokenInfo = SafeParcelReader.createParcelable(parcel, readHeader16, zzags.CREATOR)
                        5 -> string1510 = SafeParcelReader.createString(parcel, readHeader16)
                        6 -> string1511 = SafeParcelReader.createString(parcel, readHeader16)
                        7 -> string1512 = SafeParcelReader.createString(parcel, readHeader16)
                        else -> SafeParcelReader.skipUnknownField(parcel, readHeader16)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader17)
                // Arguments follow ids 1 to 7 in order, with the nested object in the fourth
                // position.
                zzf(
                    string157,
                    string158,
                    string159,
                    tokenInfo,
                    string1510,
                    string1511,
                    string1512,
                )
            }
            17 -> {
                // Ids 1 to 4 are strings and id 5 is a boolean that defaults to false.
                val validateObjectHeader18 = SafeParcelReader.validateObjectHeader(parcel)
                var string16: String? = null
                var string162: String? = null
                var string163: String? = null
                var string164: String? = null
                var boolean4 = false
                while (parcel.dataPosition() < validateObjectHeader18) {
                    val readHeader17 = SafeParcelReader.readHeader(parcel)
                    val fieldId8 = SafeParcelReader.getFieldId(readHeader17)
                    if (fieldId8 != 1) {
                        if (fieldId8 != 2) {
                            if (fieldId8 != 3) {
                                if (fieldId8 != 4) {
                                    if (fieldId8 != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, readHeader17)
                                    } else {
                                        boolean4 = SafeParcelReader.readBoolean(parcel, readHeader17)
                                    }
                                } else {
                                    string164 = SafeParcelReader.createString(parcel, readHeader17)
                                }
                            } else {
                                string163 = SafeParcelReader.createString(parcel, readHeader17)
                            }
                        } else {
                            string162 = SafeParcelReader.createString(parcel, readHeader17)
                        }
                    } else {
                        string16 = SafeParcelReader.createString(parcel, readHeader17)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader18)
                // The boolean from id 5 is passed first, then the strings from ids 1 to 4.
                EmailAuthCredential(
                    boolean4,
                    string16,
                    string162,
                    string163,
                    string164,
                )
            }
            18 -> {
                // A single string field with id 1, handled like types 6 and 10.
                val validateObjectHeader19 = SafeParcelReader.validateObjectHeader(parcel)
                var string17: String? = null
                while (parcel.dataPosition() < validateObjectHeader19) {
                    val readHeader18 = SafeParcelReader.readHeader(parcel)
                    if (SafeParcelReader.getFieldId(readHeader18) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader18)
                    } else {
                        string17 = SafeParcelReader.createString(parcel, readHeader18)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader19)
                FacebookAuthCredential(string17)
            }
            19 -> {
                // The string is read before the int, and the two are passed to the constructor in
                // the opposite order; the non-null assertion throws NullPointerException when the
                // parcel holds a null string.
                val readString = parcel.readString()!!
                val readInt = parcel.readInt()
                AppInfoTable(readInt, readString)
            }
            20 -> {
                // The receiver is created empty and only its callback field is filled from the
                // parcel.
                val resultReceiver = ResultReceiver()
                // A null binder leaves the callback null, so the receiver is returned with no
                // target.
                val readStrongBinder = parcel.readStrongBinder()
                val version = ResultCallbackVersion.VERSION
                var resultCallbackProxy6: IResultCallback? = null
                if (readStrongBinder != null) {
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process, and then it is used directly without a proxy.
                    val queryLocalInterface = readStrongBinder.queryLocalInterface(IResultCallback.DESCRIPTOR)
                    resultCallbackProxy6 = if (queryLocalInterface != null && queryLocalInterface is IResultCallback) {
                        queryLocalInterface
                    } else {
                        // For a binder from another process, or one whose local object is not an
                        // IResultCallback, the binder is wrapped in a proxy that forwards calls to
                        // it.
                        val resultCallbackProxy = ResultCallbackProxy()
                        resultCallbackProxy.remote = readStrongBinder
                        resultCallbackProxy
                    }
                }
                // Stores either the local callback, the proxy or null.
                resultReceiver.b = resultCallbackProxy6
                resultReceiver
            }
            // Types 21 to 24, 26 and 27 delegate all reading to each class's own Parcel
            // constructor.
            21 -> ParcelImpl(parcel)
            22 -> EventMessage(parcel)
            23 -> PictureFrame(parcel)
            24 -> VorbisComment(parcel)
            25 -> {
                // The constructor reads its part of the parcel first, and the three ints after it
                // are read in that order, so the writer must place them after the state it wrote.
                val positionSavedState = PositionSavedState(parcel)
                positionSavedState.b = parcel.readInt()
                positionSavedState.c = parcel.readInt()
                positionSavedState.d = parcel.readInt()
                positionSavedState
            }
            26 -> IcyHeaders(parcel)
            27 -> IcyInfo(parcel)
            28 -> {
                // The first int is the result code; the second is a flag where 0 means no Intent
                // was written.
                val readInt = parcel.readInt()
                val readInt2 = parcel.readInt()
                // For example, code -1 with flag 0 gives ActivityResult(-1, null) without reading
                // further, while any non-zero flag decodes an Intent right after the two ints.
                val intent = if (readInt2 == 0) null else Intent.CREATOR.createFromParcel(parcel)
                ActivityResult(readInt, intent)
            }
            else -> {
                // The IntentSender is read with its own class loader, and the non-null assertion
                // throws when the parcel holds null there.
                val readParcelable = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                // The Intent may be null and is passed through as it is.
                val readParcelable2 = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The two ints are read after both parcelables and become the third and fourth
                // constructor arguments in the same order.
                val readInt3 = parcel.readInt()
                val readInt22 = parcel.readInt()
                IntentSenderRequest(readParcelable, readParcelable2, readInt3, readInt22)
            }
        }
    }

    /**
     * Creates a typed array of nulls with the given length, used when a whole array of these
     * objects is read from a Parcel.
     */
    public override fun newArray(size: Int): Array<out Any?> {
        // The mapping must match createFromParcel exactly, so that an array is typed to the class
        // the same creator produces; any type above 28 or below 0 gives an IntentSenderRequest
        // array, just as the decoding does.
        return when (type) {
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size = size)
            1 -> arrayOfNulls<MediaDescriptionCompat>(size = size)
            2 -> arrayOfNulls<MediaMetadataCompat>(size = size)
            3 -> arrayOfNulls<RatingCompat>(size = size)
            4 -> arrayOfNulls<ParcelableSparseBooleanArray>(size = size)
            5 -> arrayOfNulls<ParcelableSparseIntArray>(size = size)
            6 -> arrayOfNulls<GithubAuthCredential>(size = size)
            7 -> arrayOfNulls<GoogleAuthCredential>(size = size)
            8 -> arrayOfNulls<PhoneAuthCredential>(size = size)
            9 -> arrayOfNulls<PhoneMultiFactorInfo>(size = size)
            10 -> arrayOfNulls<PlayGamesAuthCredential>(size = size)
            11 -> arrayOfNulls<TotpMultiFactorInfo>(size = size)
            12 -> arrayOfNulls<TwitterAuthCredential>(size = size)
            13 -> arrayOfNulls<UserProfileChangeRequest>(size = size)
            14 -> arrayOfNulls<ActionCodeSettings>(size = size)
            15 -> arrayOfNulls<ForceResendingToken>(size = size)
            16 -> arrayOfNulls<zzf>(size = size)
            17 -> arrayOfNulls<EmailAuthCredential>(size = size)
            18 -> arrayOfNulls<FacebookAuthCredential>(size = size)
            19 -> arrayOfNulls<AppInfoTable>(size = size)
            20 -> arrayOfNulls<ResultReceiver>(size = size)
            21 -> arrayOfNulls<ParcelImpl>(size = size)
            22 -> arrayOfNulls<EventMessage>(size = size)
            23 -> arrayOfNulls<PictureFrame>(size = size)
            24 -> arrayOfNulls<VorbisComment>(size = size)
            25 -> arrayOfNulls<PositionSavedState>(size = size)
            26 -> arrayOfNulls<IcyHeaders>(size = size)
            27 -> arrayOfNulls<IcyInfo>(size = size)
            28 -> arrayOfNulls<ActivityResult>(size = size)
            else -> arrayOfNulls<IntentSenderRequest>(size = size)
        }
    }
}
