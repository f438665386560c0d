package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

/**
 * Holds the signal strength information of a cellular network.
 */
data class CellSignal(

    /**
     * Retrieves the current asu level of the cellular network.
     *
     * @return The current asu level of the cellular network.
     */
    @SerializedName("asu")
    val asu: Int?,

    /**
     * Retrieves the current bit error rate (BER) of the cellular network.
     *
     * @return The current bit error rate (BER) of the cellular network.
     */
    @SerializedName("ber")
    val ber: Int?,

    /**
     * Retrieves the current channel quality indicator (CQI) of the cellular network.
     *
     * @return The current channel quality indicator (CQI) of the cellular network.
     */
    @SerializedName("cqi")
    val cqi: Int?,

    /**
     * Retrieves the current Ec/Io value of the cellular network.
     *
     * @return The current Ec/Io value of the cellular network.
     */
    @SerializedName("ecio")
    val ecio: Int?,

    /**
     * Retrieves the current signal-to-noise ratio (SNR) of the cellular network when in EVDO mode.
     *
     * @return The current signal-to-noise ratio (SNR) of the cellular network when in EVDO mode.
     */
    @SerializedName("evdoSnr")
    val evdoSnr: Int?,

    /**
     * Retrieves the current signal strength level of the cellular network.
     *
     * @return The current signal strength level of the cellular network.
     */
    @SerializedName("level")
    val level: Int?,

    /**
     * Retrieves the current reference signal receive power (RSRP) of the cellular network.
     *
     * @return The current reference signal receive power (RSRP) of the cellular network.
     */
    @SerializedName("rsrp")
    val rsrp: Int?,

    /**
     * Retrieves the current reference signal receive quality (RSRQ) of the cellular network.
     *
     * @return The current reference signal receive quality (RSRQ) of the cellular network.
     */
    @SerializedName("rsrq")
    val rsrq: Int?,

    /**
     * Retrieves the current received signal strength indication (RSSI) of the cellular network.
     *
     * @return The current received signal strength indication (RSSI) of the cellular network.
     */
    @SerializedName("rssi")
    val rssi: Int?,

    /**
     * Retrieves the current reference signal signal-to-noise ratio (RSSNR) of the cellular network.
     *
     * @return The current reference signal signal-to-noise ratio (RSSNR) of the cellular network.
     */
    @SerializedName("rssnr")
    val rssnr: Int?,

    /**
     * Retrieves the current timing advance value.
     *
     * @return The current timing advance value.
     */
    @SerializedName("ta")
    val ta: Int?

)
