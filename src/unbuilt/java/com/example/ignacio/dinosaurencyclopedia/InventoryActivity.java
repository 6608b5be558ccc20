/*
 * Lists the player's worlds and, when one is tapped, opens the inventory details for the animals
 * of that world. onCreate sets up the adapter and list, then starts a background load that stores
 * the inventory for the current level in inventoryDataList. The selection listener reads that
 * shared list. Until the first load has assigned it, taps do nothing. Each onNewDinoUnlocked call
 * runs the load again.
 */
package com.example.ignacio.dinosaurencyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.d.e_2;

import com.example.ignacio.dinosaurencyclopedia.Adapter.WorldAdapter;
import com.example.ignacio.dinosaurencyclopedia.DataModel.InventoryData;
import com.example.ignacio.dinosaurencyclopedia.DataModel.Level;
import com.example.ignacio.dinosaurencyclopedia.DataModel.World;
import com.example.ignacio.dinosaurencyclopedia.database.DataBaseUtilities;
import com.example.ignacio.dinosaurencyclopedia.dino.BaseActivity;
import com.example.ignacio.dinosaurencyclopedia.utils.AppUtils;

import d.h0.d.j;
import d.z;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class InventoryActivity extends BaseActivity {
   private WorldAdapter mAdapter;
   private RecyclerView mRecView;
   /**
    * Null until the first background load assigns it. It is written from the background task and
    * read on the UI thread.
    */
   private List<? extends InventoryData> inventoryDataList;
   private HashMap _$_findViewCache;

   /**
    * Keeps list order and returns a new list of the entries whose animalWorld passes the
    * comparison with worldSelected. It is empty when none pass. Callers must check that
    * inventoryDataList is non-null first.
    */
   private final List<InventoryData> getWorldAnimals(String worldSelected) {
      List<InventoryData> worldAnimals = new ArrayList<>();
      Iterator<? extends InventoryData> iterator = this.inventoryDataList.iterator();

      while(iterator.hasNext()) {
         InventoryData it = iterator.next();
         if(j.a((Object) it.animalWorld, (Object) worldSelected)) {
            worldAnimals.add(it);
         }
      }

      return worldAnimals;
   }

   // Loads the inventory in the background and refreshes the adapter on the UI thread.
   private final void getInventoryData() {
      f.a.a.b_2.a(this, null, new d.h0.c.l() {
         @Override
         public Object a(Object receiver) {
            this.invoke((f.a.a.a_2<InventoryActivity>) receiver);
            return z.a;
         }

         public final void invoke(f.a.a.a_2<InventoryActivity> $receiver) {
            DataBaseUtilities dataBaseUtilities = DataBaseUtilities.getInstance(InventoryActivity.this);
            // Each load assigns a whole new list, so repeated loads never pile up duplicate
            // entries.
            InventoryActivity.this.inventoryDataList = dataBaseUtilities.getInventory(InventoryActivity.this, Level.getLevel(InventoryActivity.this));
            InventoryActivity.this.runOnUiThread(new Runnable() {
               @Override
               public final void run() {
                  InventoryActivity.this.mAdapter.d();
               }
            });
         }
      }, 1, null);
   }

   /**
    * Caches views by id in a map that is created on first use. A null result is stored too, but
    * because it reads back as null, the next call looks it up again.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_inventory);
      this.mAdapter = new WorldAdapter(this, WorldAdapter.Mode.INVENTORY);
      this.mRecView = (RecyclerView)this._$_findCachedViewById(R.id.rec_view);

      this.mAdapter.setOnWorldSelectedListener(new b.h.l.a_2<World>() {
         @Override
         public final void a(World worldSelected) {
            if(InventoryActivity.this.inventoryDataList != null) {
               List<InventoryData> worldAnimals = InventoryActivity.this.getWorldAnimals(worldSelected.name);
               // The selected world's animals are packed into one string so they can travel as an
               // Intent extra. The position extra is fixed at 0.
               String animalsString = (new e_2()).a(worldAnimals);
               Intent detailsIntent = new Intent(InventoryActivity.this, DetailsInventoryActivity.class);
               detailsIntent.putExtra("data", animalsString);
               detailsIntent.putExtra("position", 0);
               InventoryActivity.this.startActivity(detailsIntent);
            }
         }
      });

      this.mRecView.setAdapter(this.mAdapter);
      this.mRecView.setLayoutManager(new LinearLayoutManager(this));
      this.getInventoryData();
      AppUtils.onActivityCreated(this);
      BaseActivity.setupToolbar$default(this, null, 1, null);
      this.finishSetup();
   }

   /**
    * Reloads the inventory so the list reflects the newly unlocked animal.
    */
   @Override
   public void onNewDinoUnlocked() {
      this.getInventoryData();
   }
}
