/*
 * Collects a map fragment and several input views through chained setters; `create` then asks the
 * fragment for its map asynchronously and wraps it in a `FattyMap` that receives the caller's two
 * camera callbacks.
 */
package com.jalvalor.fatty.utils

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

class AddressPickUpMapView(val context: Context){


      /**
       * Must be set through `withMapFragment` before `create`, which reads it; an unset `lateinit`
       * throws.
       */
      lateinit var mapFragment: SupportMapFragment
      lateinit var addressInput: AppCompatEditText
      lateinit var detectView: View
      lateinit var latInput: AppCompatEditText
      lateinit var longitudeInput: AppCompatEditText
      /**
       * Assigned only inside the `getMapAsync` callback, so it stays uninitialised until the map
       * is ready, even after `create` returns.
       */
      lateinit var fattyMap: FattyMap
      /**
       * Each `with*` setter stores its argument and returns `this`, so the calls chain in any
       * order before `create`.
       */
      fun withMapFragment(mapfra: SupportMapFragment): AddressPickUpMapView {

            this.mapFragment = mapfra

            return this
      }


      fun withAddress(addressView: AppCompatEditText): AddressPickUpMapView {

            this.addressInput = addressView

            return this
      }


      fun withDetectButton(view: View): AddressPickUpMapView {

            this.detectView = view

            return this
      }


      fun withLatinput(latIn: AppCompatEditText): AddressPickUpMapView {

            this.latInput = latIn

            return this
      }

      fun withLongInput(longIn: AppCompatEditText): AddressPickUpMapView {

            this.longitudeInput = longIn

            return this
      }

      fun create(onLocationReady: (LatLng) -> Unit, onCameraStartMove: () -> Unit): AddressPickUpMapView {




            this.mapFragment.getMapAsync {


                  this.fattyMap = FattyMap(context, it)

                  // `onLocationReady` is passed straight through, while the start-move callback is
                  // wrapped in a lambda that forwards to the caller's function.
                  this.fattyMap.setCameraIdleListener(onLocationReady, onCameraStartMove = {

                        onCameraStartMove()

                  })

            }



            // Returns at once; the map setup above runs later, when the fragment delivers its map.
            return this

      }


}
