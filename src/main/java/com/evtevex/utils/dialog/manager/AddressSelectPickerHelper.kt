/*
 * Builds a bottom dialog that walks the user through province, city and area lists, one tab per
 * level. Construction inflates the view, wires the tabs and list adapter, loads the province level
 * and shows the dialog. Tapping a row marks it, stores its name and code per level in two maps
 * keyed by level type, and loads the next level. Once an area is picked, the joined names and
 * codes go to the listener and the dialog closes. Switching tabs rebuilds the list from per-level
 * caches instead of reloading, and dismissing unregisters location updates started by
 * locationAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evtevex.utils.dialog.manager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.classic.common.MultipleStatusView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.evtevex.utils.R
import com.evtevex.utils.bean.AddressCityEntity
import com.evtevex.utils.bean.AddressTabEntity
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.adapter.AddressSelectAdapter
import com.evtevex.utils.util.LocationUtils

class AddressSelectPickerHelper(var context: Context, var listener: AddressSelectListener) : OnTabSelectListener,
    w4.DialogDismissListener, w4.DialogClickListener {

    private lateinit var rvAddress: RecyclerView
    private lateinit var ctlTab: CommonTabLayout
    private lateinit var currentLocalContent: TextView
    /**
     * List given to the adapter in initTab and refilled on tab switches; loadCityData hands the
     * adapter a different list, so this is not always the adapter's data.
     */
    private var addressList: MutableList<AddressCityEntity> = java.util.ArrayList()
    /**
     * Per-level caches filled by loadCityData and read back by checkLevelRefreshData when the user
     * returns to an earlier tab.
     */
    private var provinceList: MutableList<AddressCityEntity> = java.util.ArrayList()
    private var cityList: MutableList<AddressCityEntity> = java.util.ArrayList()
    private var areaList: MutableList<AddressCityEntity> = java.util.ArrayList()

    /**
     * The "请选择" placeholder created in initTab stays last, because addTab always inserts before it
     * and deleteAddressEntity never removes it.
     */
    private var mTabEntities: MutableList<CustomTabEntity> = java.util.ArrayList()
    private val mRemoveTabEntities: MutableList<CustomTabEntity> = java.util.ArrayList()
    /**
     * Names and codes of the chosen entries, keyed by the level constants "1", "2" and "3".
     */
    private val mAddressMap: MutableMap<String, String> = LinkedHashMap()
    private val mAddressCodeMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * 101 marks that no tab has been tapped since the last level load, so deleteAddressEntity has
     * nothing to trim.
     */
    private var currentPosition = 101
    /**
     * Level currently shown in the list; the click handler, loadAddress and refreshData all branch
     * on it.
     */
    private var lastType = ""
    private var strAddress: String = ""
    private var strShowAddress: String = ""
    /**
     * Codes of the picked province and city, reported as the second and third callback arguments.
     */
    private var provinceCode: String = ""
    private var cityCode: String = ""

    /**
     * 适配器
     */
    private lateinit var addressSelectAdapter: AddressSelectAdapter
    private lateinit var addressCityEntity: AddressCityEntity

    private var dialogPlus: w4.DialogController? = null

    init {
        // initView must run before loadCityData, because loading uses the adapter, list and tab
        // views that initView sets up.
        initView().run {
            val dialogViewHolder = w4.DialogViewHolder(this)
            // Province level adds no tab, so the tab row keeps only the placeholder.
            loadCityData("","", ADDRESS_PROVINCE_TYPE)
            dialogPlus = w4.DialogController.newDialog(this@AddressSelectPickerHelper.context)
                .setContentHolder(dialogViewHolder)
                .setCancelable(true).setGravity(Gravity.BOTTOM).setContentBackgroundResource(R.color.transparent).setMargin(0, 0, 0, 0).setOnClickListener(this@AddressSelectPickerHelper)
                .setOnDismissListener(this@AddressSelectPickerHelper).create()
            dialogPlus?.show()

        }
    }


    /**.
     * tabItem标题
     *
     * @return MutableList<String>
     */
    private fun mTitles(): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        list.add("请选择")
        return list
    }

    private fun addTab() {
        // Inserts the chosen name before the placeholder: ["请选择"] becomes ["A", "请选择"], and tab 1
        // is then selected.
        val tabCount = mTabEntities.size - 1
        mTabEntities.add(tabCount, AddressTabEntity(addressCityEntity.cityName, 0))
        ctlTab.setTabData(mTabEntities as ArrayList<CustomTabEntity>)
        // Posted, so the selection is applied after the current setTabData call has been handled.
        ctlTab.post { ctlTab.currentTab = mTabEntities.size - 1 }
    }

    /**
     * Trims tabs from the last tapped position onward so a new choice replaces the deeper levels.
     * Example: with tabs ["A", "B", "请选择"], tapping tab 0 and picking province C removes A and B,
     * and addTab then gives ["C", "请选择"].
     */
    private fun deleteAddressEntity() {
        if (currentPosition == 101) {
            return
        }
        // Uses the tab count from the last setTabData, which matches mTabEntities at this point.
        for (i in currentPosition until ctlTab.tabCount) {
            if (!StringUtils.equals(mTabEntities[i].tabTitle,"请选择")) {
                mRemoveTabEntities.add(mTabEntities[i])
            }
        }
        mTabEntities.removeAll(mRemoveTabEntities)
        ctlTab.setTabData(mTabEntities as ArrayList<CustomTabEntity>)
        ctlTab.post { ctlTab.currentTab = mTabEntities.size - 1 }
        // Reset so that later loads keep their tabs until the user taps a tab again.
        currentPosition = 101
    }

    private fun initTab() {
        if (mTabEntities.isNotEmpty()) {
            mTabEntities.clear()
        }
        for (title in mTitles()) {
            mTabEntities.add(AddressTabEntity(title, 0))
        }
        ctlTab.setOnTabSelectListener(this)
        ctlTab.setTabData(mTabEntities as ArrayList<CustomTabEntity>)
        rvAddress.layoutManager = LinearLayoutManager(context)
        addressSelectAdapter = AddressSelectAdapter(addressList)
        rvAddress.adapter = addressSelectAdapter


        addressSelectAdapter.setOnItemClickListener { _, _, position ->
            // 是否选择保密
            if (position == 0 && lastType ==ADDRESS_PROVINCE_TYPE) {
                listener.onAddressResult("保密","","","")
                dialogPlus?.dismiss()
            } else {
                val addressSelectAdapterList = addressSelectAdapter.data
                addressCityEntity = addressSelectAdapterList[position]
                // refreshData runs first, so loadAddress reads the names just stored for this
                // level.
                refreshData(addressSelectAdapterList, addressCityEntity)
                loadAddress(addressCityEntity)
            }
        }
    }

    private fun loadAddress(entity: AddressCityEntity) {
        // The area level has no branch here, because refreshData has already reported the result
        // and dismissed the dialog.
        if (lastType == ADDRESS_PROVINCE_TYPE) {
            provinceCode = entity.cityCode
            // At this point the city name is "" because refreshData has just cleared it, so only
            // the province name narrows the lookup.
            loadCityData(
                mAddressMap[ADDRESS_PROVINCE_TYPE] ?: "",
                mAddressMap[ADDRESS_CITY_TYPE] ?: "",
                ADDRESS_CITY_TYPE
            )
        } else if (lastType == ADDRESS_CITY_TYPE) {
            cityCode= entity.cityCode
            loadCityData(
                mAddressMap[ADDRESS_PROVINCE_TYPE] ?: "",
                mAddressMap[ADDRESS_CITY_TYPE] ?: "",
                ADDRESS_AREA_TYPE
            )
        }
    }

    private fun refreshData(data: List<AddressCityEntity>, entity: AddressCityEntity) {
        // Every row whose name equals the picked name is flagged; all others are cleared.
        for (addressSelectEntity in data) {
            addressSelectEntity.addressSelect = StringUtils.equals(addressSelectEntity.cityName, entity.cityName)
        }

        addressSelectAdapter.notifyDataSetChanged()
        mAddressMap[lastType] = entity.cityName
        mAddressCodeMap[lastType] = entity.cityCode
        // Choosing at a higher level clears the deeper names and codes, so a stale city or area is
        // never reused.
        if (lastType == ADDRESS_PROVINCE_TYPE) {
            mAddressMap[ADDRESS_CITY_TYPE] = ""
            mAddressCodeMap[ADDRESS_CITY_TYPE] = ""
            mAddressMap[ADDRESS_AREA_TYPE] = ""
            mAddressCodeMap[ADDRESS_AREA_TYPE] = ""
        } else if (lastType == ADDRESS_CITY_TYPE) {
            mAddressMap[ADDRESS_AREA_TYPE] = ""
            mAddressCodeMap[ADDRESS_AREA_TYPE] = ""
        }

        if (lastType == ADDRESS_AREA_TYPE) {
            // Joins the three names with dots, e.g. "A.B.C", and sends the codes in province,
            // city, area order.
            val strAddress =
                mAddressMap[ADDRESS_PROVINCE_TYPE] + "." + mAddressMap[ADDRESS_CITY_TYPE] + "." + mAddressMap[ADDRESS_AREA_TYPE]
            listener.onAddressResult(strAddress,provinceCode,cityCode,mAddressCodeMap[ADDRESS_AREA_TYPE].toString())
            dialogPlus?.dismiss()
        }
    }

    /**
     * 切换层级后刷新列表
     *
     * @param index Int
     */
    private fun checkLevelRefreshData(index: Int) {
        // Clearing is safe because the adapter may hold the list from loadCityData; setNewInstance
        // below points it back at addressList.
        addressList.clear()
        // An index past 2 leaves the list empty and lastType unchanged.
        when (index) {
            // Rebuilds the list from the cached level without reloading; the province cache does
            // not hold the "保密" row, so it is put back first here.
            0 -> {
                lastType = ADDRESS_PROVINCE_TYPE
                addressList.add(AddressCityEntity("", "保密", false))
                addressList.addAll(provinceList)
            }
            1 -> {
                lastType = ADDRESS_CITY_TYPE
                addressList.addAll(cityList)
            }
            2 -> {
                lastType = ADDRESS_AREA_TYPE
                addressList.addAll(areaList)
            }
        }
        addressSelectAdapter.setNewInstance(addressList)
        addressSelectAdapter.notifyDataSetChanged()
        val data = addressSelectAdapter.data
        // Scrolls to the first flagged row so the earlier choice is visible; with none, the
        // position stays as it is.
        val item = data.indices.firstOrNull {
            data[it].addressSelect
        }

        if (item != null) {
            rvAddress.scrollToPosition(item)
        }
    }

    private fun initView(): View {
        // Inflated without a parent; the dialog view holder supplies the container.
        val rootView = LayoutInflater.from(context).inflate(R.layout.address_select_picker_view, null)
        ctlTab = rootView.findViewById(R.id.ctl_tab)
        currentLocalContent = rootView.findViewById(R.id.current_local_content)
        rvAddress = rootView.findViewById(R.id.rv_address)
        val multipleStatusView = rootView.findViewById<MultipleStatusView>(R.id.ms_address_msv)
        // Needs the tab and list views found above, because it configures both.
        initTab()
        return rootView
    }

    @SuppressLint("MissingPermission")
    fun locationAction() {
        // On the last known location, it closes the progress dialog and shows the resolved display
        // address; a null location only closes the dialog. Any exception from registering is
        // printed and ignored.
        try {
            LocationUtils.register(
                60000, 1000, object : LocationUtils.OnLocationChangeListener {
                    override fun getLastKnownLocation(location: Location?) {
                        LogUtils.dTag("LocationUtils:getLastKnownLocation----location:", location)
                        DialogMaker.dismissProgressDialog()
                        if (location == null) return
                        strAddress = LocationUtils.getSAddressReplace(
                            location.latitude,
                            location.longitude
                        )
                        strShowAddress = LocationUtils.getSAddressReplaceShow(
                            location.latitude,
                            location.longitude
                        )
                        currentLocalContent.text = strShowAddress
                    }

                    override fun onLocationChanged(location: Location?) {
                        LogUtils.dTag("LocationUtils:onLocationChanged----location:", location)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                        LogUtils.dTag("LocationUtils:onStatusChanged----status:", status)
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the located display text with empty codes; before a location arrives this is the
     * empty initial string.
     */
    private fun getCoding() {
        listener.onAddressResult(strShowAddress,"","","")
        dialogPlus?.dismiss()
    }

    override fun onClick(dialog: w4.DialogController, view: View?) {
        // A null view falls through to the empty else branch.
        when (view?.id) {
            /*重置定位*/
            R.id.tv_reset_location -> {
                val inflate = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_easy_black_progress, null)
                ToastUtils.make().show(inflate)
                ctlTab.postDelayed({
                }, 1000)

            }
            /*当前定位*/
            R.id.current_local_content -> {
                getCoding()
            }

            else -> {}
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDismiss(dialog: w4.DialogController) {
        // Stops the location updates that locationAction registered.
        LocationUtils.unregister()
    }

    override fun onTabSelect(position: Int) {
        // Stored so that the next level load trims tabs from here onward.
        currentPosition = position
        checkLevelRefreshData(position)
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * loadCityData
     * @param city 省级
     * @param country 地级
     * @param type 1 省级 2 地级 3 区级
     */
    @SuppressLint("MissingPermission")
    fun loadCityData(city: String,country: String, type: String) {
        // Set first so that addTab's check below and the next row click see the new level.
        lastType = type
        val cityUtil = CityUtil.jsonToCityBean(city,country)
        when (type) {
            ADDRESS_PROVINCE_TYPE -> {
                // The caches are filled before "保密" is inserted, so they hold only real entries;
                // checkLevelRefreshData adds that row back for the province level.
                provinceList.clear()
                provinceList.addAll(cityUtil)
            }
            ADDRESS_CITY_TYPE -> {
                cityList.clear()
                cityList.addAll(cityUtil)
            }
            ADDRESS_AREA_TYPE -> {
                areaList.clear()
                areaList.addAll(cityUtil)
            }
        }
        addressSelectAdapter.setNewInstance(cityUtil as MutableList<AddressCityEntity>)
        if (type == ADDRESS_PROVINCE_TYPE) {
            addressSelectAdapter.data.add(
                0, AddressCityEntity("", "保密", false)
            )
        }
        addressSelectAdapter.notifyDataSetChanged()
        rvAddress.scrollToPosition(0)
        // Must run before addTab so stale deeper tabs are gone before the new name is inserted.
        deleteAddressEntity()
        if (!StringUtils.equals(lastType,"1")) {
            addTab()
        }
    }


    /**
     * Level keys used both for the lastType branches and as keys in the name and code maps.
     */
    companion object {
        /**
         * ADDRESS_PROVINCE_TYPE：省
         */
        private const val ADDRESS_PROVINCE_TYPE = "1"

        /**
         * ADDRESS_CITY_TYPE：市
         */
        private const val ADDRESS_CITY_TYPE = "2"

        /**
         * ADDRESS_AREA_TYPE：区
         */
        private const val ADDRESS_AREA_TYPE = "3"
    }
}
